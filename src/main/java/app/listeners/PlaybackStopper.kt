package app.listeners

import com.evvatec.audiorecorderapp.Activitys.FullScreenAudioView
import com.evvatec.audiorecorderapp.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class PlaybackStopper(private val view: FullScreenAudioView) : suspend (CoroutineScope) -> Unit {
    constructor(view: FullScreenAudioView, completion: Continuation<Unit>?) : this(view)

    override suspend fun invoke(scope: CoroutineScope) = stop()

    suspend fun stop() {
        try {
            view.mediaPlayer?.pause()
            // If pause or the rewind throws IllegalStateException, the reset below still runs.
            withContext(Dispatchers.IO) { RewindPlayerTask(view, null).invokeSuspend(Unit) }
        } catch (e: IllegalStateException) {
            // A player in its error state can't pause or rewind; it is stopped all the same.
        }
        try {
            // Clearing this flag ends the visualizer loops that poll it.
            view.isPlaying = false
            view.getBinding().playPauseButton.setImageResource(R.drawable.play)
            view.getBinding().seekBar.setProgress(0)
            view.getBinding().currentTimeText.setText("00:00")

            view.releaseVisualizer() // Release visualizer when playback stops
            view.waveJob?.cancel()
            view.waveJob = null

        } catch (e: IllegalStateException) {
        }
    }
}
