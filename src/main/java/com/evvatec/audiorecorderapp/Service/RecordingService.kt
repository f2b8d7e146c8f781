/*
 * Runs audio capture as a started foreground service driven by intent actions. START_RECORDING
 * reads the saved recording preferences, configures and starts a MediaRecorder writing into the
 * external cache directory, and shows the ongoing notification; it then starts the timer, the wake
 * lock and the optional silence check. PAUSE_RECORDING and RESUME_RECORDING toggle the recorder
 * and swap the notification, RESTART_VISUALIZER rebuilds the visualizer, and STOP_RECORDING tears
 * everything down and stops the service. The notification's Pause, Resume and Stop buttons send
 * those same actions back here. Shared state lives in the static RecordingState values and
 * RecordFragment views, which the service writes at each transition.
 */
package com.evvatec.audiorecorderapp.Service

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.AudioFormat
import android.media.MediaRecorder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.PowerManager
import android.util.Log
import android.widget.Toast
import androidx.core.app.NotificationCompat
import app.ads2.AdsHelper
import app.handlers.TaskRunnable
import app.recording.RecordFragment
import app.viewmodel.RecordingState
import app.viewmodel.RecordingTicker
import app.viewmodel.VisualizerUpdater
import recording.runAmplitudeUpdates
import compat.ForegroundHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import amplitude.AmplitudeUpdater
import notifications.NotificationChannelHelper
import com.evvatec.audiorecorderapp.Activitys.MainActivity
import com.evvatec.audiorecorderapp.R
import java.io.IOException

class RecordingService : Service() {

    /**
     * Used both to register the notification channel in onCreate and by the two notification
     * builders, so the values must stay identical.
     */
    val channelId = "Recording_Channel"


    /**
     * Null whenever no recording is active; pauseRecording and resumeRecording return early on
     * null, so those actions do nothing before a start or after a stop.
     */
    @JvmField
    var recorder: MediaRecorder? = null


    /**
     * Bound to the main looper; it runs timerRunnable, which is posted on start and resume and
     * removed on pause and stop.
     */
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Shifted on resume so that now minus this value leaves out paused time.
     */
    @JvmField
    var recordingStartTime: Long = 0L
    /**
     * Holds the recorded time frozen at the last pause; reset to 0 on start and stop.
     */
    var elapsedMillis: Long = 0L
    val updateIntervalMs = 2000
    val timerRunnable = RecordingTicker(this, 1)


    val amplitudeRunnable = AmplitudeUpdater(1, this)

    /**
     * Built anew on every start, so each recording gets its own timestamped file.
     */
    var outputFilePath: String? = null
    /**
     * True only between a pause and the next resume or start; each change is mirrored into
     * RecordingState.stopState.
     */
    @JvmField
    var paused: Boolean = false

    /**
     * Only set when the screen-on preference is true at start, so it can stay null for a whole
     * recording.
     */
    var wakeLock: PowerManager.WakeLock? = null


    /**
     * Assigned only when silence detection is on. STOP reads it behind silenceHandler?., and a
     * safe call skips its argument when the receiver is null, so an unassigned checker is never
     * touched.
     */
    lateinit var silenceChecker: TaskRunnable

    @JvmField
    val silenceDurationMs = 5000L // 5 seconds

    /**
     * Created alongside silenceChecker and cleared on stop; its nullness tells whether a silence
     * check is running.
     */
    @JvmField
    var silenceHandler: Handler? = null

    @JvmField
    var silenceStartTime: Long? = null

    // Silence auto-pause (TaskRunnable case 20): an average amplitude below this counts as silence.
    @JvmField
    val silenceThreshold = 1000

    // Told true when silence pauses the recording and false when sound resumes it.
    @JvmField
    val silenceCallback: (Boolean) -> Unit = { silent ->
        Toast.makeText(this, if (silent) "Silence detected: recording paused" else "Sound detected: recording resumed", Toast.LENGTH_SHORT).show()
    }


    companion object {
        const val NO_FLAGS = 0
    }


    /**
     * Builds the ongoing notification. Tapping it opens MainActivity; one button sends
     * PAUSE_RECORDING or RESUME_RECORDING depending on isPaused, the other sends STOP_RECORDING.
     * Both service PendingIntents use request code 0, but their Intent actions differ, so Android
     * keeps them as separate PendingIntents rather than merging them.
     */
    fun buildRecordingNotification(isPaused: Boolean): Notification {
        val openIntent = Intent(this, MainActivity::class.java)
        val openPending = PendingIntent.getActivity(
            this,
            0,
            openIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val pauseResumeIntent = Intent(this, RecordingService::class.java).apply {
            action = if (isPaused) "RESUME_RECORDING" else "PAUSE_RECORDING"
        }
        val pauseResumePending = PendingIntent.getService(
            this, 0, pauseResumeIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val stopIntent = Intent(this, RecordingService::class.java).apply {
            action = "STOP_RECORDING"
        }
        val stopPending = PendingIntent.getService(
            this, 0, stopIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        return NotificationCompat.Builder(this, channelId).apply {
            setContentTitle(if (isPaused) "Recording Paused" else "Recording in Progress")
            setContentText("Tap to return to app")
            setSmallIcon(R.drawable.ic_noti)
            setContentIntent(openPending)
            setOngoing(true)
            addAction(if (isPaused) R.drawable.ic_start else R.drawable.ic_pause, if (isPaused) "Resume" else "Pause", pauseResumePending)
            addAction(R.drawable.ic_start, "Stop", stopPending)

        }.build()
    }



    /**
     * Freezes elapsed time before the ticker is removed. Example: started at 10,000 ms and paused
     * at 25,000 ms gives elapsedMillis 15,000.
     */
    fun pauseRecording() {
        val activeRecorder = recorder ?: return
        activeRecorder.pause()
        paused = true
        RecordingState.stopState.value = true

        RecordFragment.recorder_visualizer!!.removeCallbacks(null)
        elapsedMillis = System.currentTimeMillis() - recordingStartTime
        mainHandler.removeCallbacks(timerRunnable)

        // Reusing notification id 1 replaces the ongoing notification with the paused version,
        // which offers Resume.
        startForeground(1, buildRecordingNotification(true))
    }



    /**
     * Continuing the example, a resume at 40,000 ms sets recordingStartTime to 25,000, so at
     * 41,000 ms the running time reads 16,000 and skips the 15 s pause.
     */
    fun resumeRecording() {
        val activeRecorder = recorder ?: return
        activeRecorder.resume()
        paused = false
        RecordingState.stopState.value = false

        RecordFragment.recorder_visualizer!!.post(RecordingTicker(this, 0))
        recordingStartTime = System.currentTimeMillis() - elapsedMillis
        mainHandler.post(timerRunnable)
        // The ongoing notification goes back to the recording title and offers Pause again.
        startForeground(1, buildNotificationForState(false))

        // Each resume launches runAmplitudeUpdates on Dispatchers.Default in a new scope, off the
        // main thread.
        CoroutineScope(Dispatchers.Default).launch {
            runAmplitudeUpdates(this@RecordingService)
        }
    }


    /**
     * Produces the same notification as buildRecordingNotification, with the same titles, actions
     * and PendingIntent flags.
     */
    fun buildNotificationForState(isPaused: Boolean): Notification {
        val notificationIntent = Intent(this, MainActivity::class.java)
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            notificationIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // Pause/Resume Intent
        val pauseResumeIntent = Intent(this, RecordingService::class.java).apply {
            action = if (isPaused) "RESUME_RECORDING" else "PAUSE_RECORDING"
        }
        val pauseResumePending = PendingIntent.getService(
            this, 0, pauseResumeIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // Stop Intent
        val stopIntent = Intent(this, RecordingService::class.java).apply {
            action = "STOP_RECORDING"
        }
        val stopPending = PendingIntent.getService(
            this, 0, stopIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        return NotificationCompat.Builder(this, channelId).apply {
            setContentTitle(if (isPaused) "Recording Paused" else "Recording in Progress")
            setContentText("Tap to return to app")
            setSmallIcon(R.drawable.ic_noti)
            setContentIntent(pendingIntent)
            setOngoing(true)
            addAction(if (isPaused) R.drawable.ic_start else R.drawable.ic_pause, if (isPaused) "Resume" else "Pause", pauseResumePending)
            addAction(R.drawable.ic_start, "Stop", stopPending)
        }.build()
    }



    override fun onCreate() {
        super.onCreate()
        // Notification channels exist only from Android O; the builders' channelId needs this
        // channel registered before a notification can show there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationChannelHelper.prepare()
            val channel = NotificationChannelHelper.createChannel(channelId)

            val notificationManager = getSystemService(NotificationManager::class.java)
            notificationManager?.createNotificationChannel(channel)

        }
    }

    /**
     * Returning null means the service is only started by intents and cannot be bound.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Every path returns START_STICKY. If the system restarts the service with a null intent,
     * intent?.action is null, no branch matches, and nothing runs.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            "START_RECORDING" -> {
                try {
                    // Releasing any earlier recorder first means a repeated START does not leave a
                    // second recorder holding the microphone.
                    recorder?.release()
                    recorder = null

                    // Without external cache storage the start is dropped silently: no recorder,
                    // notification or state change.
                    val dir = getExternalCacheDir() ?: return Service.START_STICKY
                    if (!dir.exists()) dir.mkdirs()

                    // --- Settings from SharedPreferences ---
                    val recordingFormat = AdsHelper.getRecordingFormat(this)
                    // Each setting is read from its own preferences file under a key of the same
                    // name; any read failure falls back to the same default.
                    val encoderBitratePref = try {
                        getSharedPreferences("Encoder_Bitrate", Context.MODE_PRIVATE)
                            .getString("Encoder_Bitrate", "128kbps")
                    } catch (_: Exception) {
                        "128kbps"
                    }
                    val samplingRatePref = try {
                        getSharedPreferences("Sampling_Rate", Context.MODE_PRIVATE)
                            .getString("Sampling_Rate", "48kHz")
                    } catch (_: Exception) {
                        "48kHz"
                    }
                    val audioTrackPref = try {
                        getSharedPreferences("Audio_Track", Context.MODE_PRIVATE)
                            .getString("Audio_Track", "Mono")
                    } catch (_: Exception) {
                        "Mono"
                    }
                    val recordingModePref = try {
                        getSharedPreferences("Recording_Mode", Context.MODE_PRIVATE)
                            .getString("Recording_Mode", "Normal")
                    } catch (_: Exception) {
                        "Normal"
                    }
                    // --- Map SharedPreferences values to MediaRecorder constants ---
                    val encoderTypeInt: Int = when (recordingFormat) {
                        "mp3" -> MediaRecorder.AudioEncoder.AMR_WB
                        "amr" -> MediaRecorder.AudioEncoder.AMR_NB
                        else -> MediaRecorder.AudioEncoder.AAC // Default
                    }

                    // Example: "amr" pairs AMR_NB with the AMR_NB container, "aac" pairs AAC with
                    // AAC_ADTS, and any other value pairs AAC with MPEG_4.
                    val outputFormatInt: Int = when (recordingFormat) {
                        "mp3" -> MediaRecorder.OutputFormat.AMR_WB
                        "amr" -> MediaRecorder.OutputFormat.AMR_NB
                        "aac" -> MediaRecorder.OutputFormat.AAC_ADTS
                        else -> MediaRecorder.OutputFormat.MPEG_4 // Default
                    }

                    // Map samplingRatePref to actual value
                    val samplingRate: Int = when (samplingRatePref) {
                        "8kHz" -> 8000
                        "11kHz" -> 11025
                        "16kHz" -> 16000
                        "22kHz" -> 22050
                        "32kHz" -> 32000
                        "44kHz" -> 44100
                        "48kHz" -> 48000
                        "96kHz" -> 96000
                        else -> 44100
                    }
                    // AMR-NB records only at 8 kHz and AMR-WB only at 16 kHz, both in mono;
                    // prepare() refuses any other rate or channel count for them.
                    val amrSamplingRate: Int? = when (encoderTypeInt) {
                        // For "amr" this 8000 overrides whatever rate was chosen, so a "48kHz"
                        // setting still records at 8 kHz.
                        MediaRecorder.AudioEncoder.AMR_NB -> 8000
                        MediaRecorder.AudioEncoder.AMR_WB -> 16000
                        else -> null
                    }

                    // Map encoderBitratePref to actual value
                    val encoderBitrateInt: Int = when (encoderBitratePref) { // This will be the final int for bitrate
                        "32kbps" -> 32000
                        "64kbps" -> 64000
                        "96kbps" -> 96000
                        "128kbps" -> 128000
                        "192kbps" -> 192000
                        "256kbps" -> 256000
                        "320kbps" -> 320000
                        else -> 128000
                    }

                    // Stereo is only honoured for non-AMR encoders; see the channel count below.
                    val audioChannelsValue: Int = when (audioTrackPref) {
                        "Mono" -> AudioFormat.CHANNEL_IN_MONO
                        "Stereo" -> AudioFormat.CHANNEL_IN_STEREO
                        else -> AudioFormat.CHANNEL_IN_MONO
                    }
                    // Only the exact value "Interview" picks the CAMCORDER source; everything else
                    // records from MIC.
                    val recordSource: Int = if (recordingModePref == "Interview") {
                        MediaRecorder.AudioSource.CAMCORDER
                    } else {
                        MediaRecorder.AudioSource.MIC
                    }

                    // --- Initialize and Configure MediaRecorder ---
                    outputFilePath = "${dir.absolutePath}/recording_${System.currentTimeMillis()}.$recordingFormat"

                    // If apply throws, the assignment never happens, so recorder stays null from
                    // the reset above.
                    recorder = MediaRecorder().apply {
                        try {
                            // MediaRecorder's state machine needs source before output format,
                            // format before encoder and the other settings, output file before
                            // prepare, and prepare before start; out of order it throws
                            // IllegalStateException.
                            setAudioSource(recordSource)
                            setOutputFormat(outputFormatInt)
                            setAudioEncoder(encoderTypeInt)
                            // Example: sampling "22kHz" gives 22050 for AAC, but with "mp3" the
                            // AMR_WB encoder forces 16000.
                            setAudioSamplingRate(amrSamplingRate ?: samplingRate)
                            setAudioEncodingBitRate(encoderBitrateInt)

                            // AMR, mono and any unrecognised track value yield 1 channel; stereo
                            // yields 2.
                            setAudioChannels(if (amrSamplingRate != null || audioChannelsValue == AudioFormat.CHANNEL_IN_MONO) 1 else 2) // Mono = 1, Stereo = 2

                            setOutputFile(outputFilePath)
                            prepare()
                            start()

                        } catch (e: IOException) {
                            e.printStackTrace()
                            // The failed recorder is let go, and the outer catch stops the service
                            // before any notification, wake lock or recording state is set.
                            release()
                            throw e
                        } catch (e: IllegalStateException) {
                            e.printStackTrace()
                            release()
                            throw e
                        } catch (e: Exception) { // Catch other potential exceptions
                            e.printStackTrace()
                            release()
                            throw e
                        }
                    }

                    // On Q and above the foreground start goes through ForegroundHelper; below it
                    // calls startForeground with id 1, the same id pause and resume use to replace
                    // the notification.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        ForegroundHelper.startForegroundCompat(this, buildRecordingNotification(false))
                    } else {
                        startForeground(1, buildRecordingNotification(false))
                    }

                    // A partial wake lock keeps the CPU running with the screen off. It is
                    // acquired without a timeout and released in STOP_RECORDING, or here first
                    // when a second start would replace it while it is held.
                    if (wakeLock?.isHeld == true) wakeLock!!.release()
                    // An explicit true is required; false or null leaves the wake lock unset.
                    if (AdsHelper.getScreenOn(this) == true) {
                        val pm = getSystemService(Context.POWER_SERVICE) as PowerManager
                        wakeLock =
                            pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "RecordingService::RecordingWakelock")
                        wakeLock?.acquire()
                    }

                    // Other code observes these shared values, so they are set only after the
                    // recorder has started.
                    RecordingState.startState.value = true
                    RecordingState.currentPath = outputFilePath
                    paused = false
                    RecordingState.stopState.value = false

                    // ================= SILENCE DETECTION =================
                    val silenceDetection: Boolean = try {
                        getSharedPreferences("Silence_Detect", Context.MODE_PRIVATE).getBoolean(
                            "Silence_Detect", false
                        )
                    } catch (_: Exception) {
                        false
                    }
                    // The checker starts only when the preference is on; with it off,
                    // silenceHandler stays null and STOP skips the removal.
                    if (silenceDetection) {
                        silenceHandler = Handler(Looper.getMainLooper())

                        silenceChecker = TaskRunnable(this, ArrayList<Int>(), 20, false)
                        silenceHandler?.post(silenceChecker)
                    }
                    // ===================================================

                    recordingStartTime = System.currentTimeMillis()
                    // Timer state restarts from zero before the first tick is posted, so a
                    // previous session's elapsed time is not carried over.
                    elapsedMillis = 0L
                    mainHandler.post(timerRunnable)

                    // Reset the visualizer
                    RecordFragment.recorder_visualizer!!.recreate()

                    // reset visualizer again + restart it smoothly
                    try {
                        RecordFragment.recorder_visualizer?.recreate()
                        // VisualizerUpdater is posted after 500 ms instead of at once, giving the
                        // recreated visualizer time before updates resume. Failures here are only
                        // logged and do not stop the recording.
                        Handler(Looper.getMainLooper()).postDelayed(VisualizerUpdater(this, 0), 500)
                    } catch (e: Exception) {
                        Log.e("RecordingService", "Visualizer setup failed", e)
                    }

                } catch (e: Exception) {
                    // Reached from any failure above, including a rethrown recorder setup error;
                    // the service stops without posting a notification.
                    Log.e("RecordingService", "Failed to start recording", e)
                    stopSelf()
                }
            }

            "PAUSE_RECORDING" -> pauseRecording()
            "RESUME_RECORDING" -> resumeRecording()

            "RESTART_VISUALIZER" -> {
                // RESTART_VISUALIZER does the same recreate-and-delay sequence with
                // VisualizerUpdater mode 1, or only logs when the view is absent.
                val visualizer = RecordFragment.recorder_visualizer
                if (visualizer != null) {
                    visualizer.recreate()

                    // Delay a little before restart
                    Handler(Looper.getMainLooper()).postDelayed(VisualizerUpdater(this, 1), 500)

                } else {

                    Log.e("RecordingService", "recorder_visualizer is null in restartvisulizer()")
                }
            }

            "STOP_RECORDING" -> {

                // ================= STOP SILENCE CHECK =================
                silenceHandler?.removeCallbacks(silenceChecker)
                silenceHandler = null
                // ======================================================

                // Safely stop the MediaRecorder instance
                try {
                    // stop() throws a RuntimeException when no valid audio has been captured, such
                    // as a stop right after start; the catch still resets and releases the
                    // recorder.
                    recorder?.apply {
                        stop()
                        reset()
                        release()

                    }

                } catch (e: RuntimeException) {
                    // Log the error, do NOT retry stop()
                    Log.e("RecordingService", "MediaRecorder stop failed: ${e.message}")
                    recorder?.reset()
                    recorder?.release()
                }
                // Cleared on both the success and failure paths, so later pause or resume actions
                // return early.
                recorder = null // Set reference to null regardless of error

                // The release goes by the lock itself, not by the preference, which may have been
                // turned off during the recording.
                if (wakeLock != null) {
                    Log.d("DEVLOG", "stopRecording:ifffffff ")
                    if (wakeLock != null && wakeLock!!.isHeld) wakeLock!!.release()

                }
                Log.d("DEVLOG", "stopRecording:elseeeeee ")

                // stopSelf does not end this call; the state resets below still run before the
                // service is destroyed.
                stopForeground(true)
                stopSelf()
                // These resets mirror the start branch, so the shared state reads as idle: not
                // started, not paused, timer at zero.
                RecordingState.startState.value = false
                paused = false
                RecordingState.stopState.value = false
                mainHandler?.removeCallbacks(timerRunnable)
                elapsedMillis = 0L
                // Only updated when the fragment's timer view exists.
                RecordFragment.timerText?.text = "00:00:00"


                RecordingState.defaultState.value = 0L
                // Clear Visualizer cleanly
                RecordFragment.recorder_visualizer?.apply {
                    // Recreating the visualizer clears the waveform drawn during the recording.
                    recreate()
                    removeCallbacks(null)
                }

            }
        }

        return Service.START_STICKY
    }

}
