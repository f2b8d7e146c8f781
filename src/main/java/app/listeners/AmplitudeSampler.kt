/*
 * Drives a visualizer level while playback runs. Each pass fills a 1024-entry buffer with a sine
 * curve, takes its peak and hands it to SetVisualizerLevel on the main thread, then waits 50 ms.
 * invoke lets the class run directly as a coroutine body.
 */
package app.listeners

import com.evvatec.audiorecorderapp.Activitys.FullScreenAudioView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.math.sin

class AmplitudeSampler(private val view: FullScreenAudioView) : suspend (CoroutineScope) -> Unit {
    constructor(view: FullScreenAudioView, completion: Continuation<Unit>?) : this(view)

    override suspend fun invoke(scope: CoroutineScope) = sample()

    suspend fun sample() {
        val latestSamples = ShortArray(1024)

        // A context without a Job gives null here, and null != false keeps the loop running. The
        // loop also stops once the view or its player stops playing.
        while (coroutineContext[Job]?.isActive != false && view.isPlaying) {
            if (view.mediaPlayer == null || !view.mediaPlayer!!.isPlaying) {
                break
            }

            try {
                // Generate mock sample data
                for (i in latestSamples.indices) {
                    // Each entry is Short.MAX_VALUE times sin(i), with i taken in radians, so
                    // values swing between about -32767 and 32767.
                    latestSamples[i] =
                        (Short.Companion.MAX_VALUE * sin(i.toDouble())).toInt().toShort()
                }
                val maxAmplitude: Int = latestSamples.maxOrNull()?.toInt() ?: 0

                withContext(Dispatchers.Main) { SetVisualizerLevel(view, maxAmplitude, null).invokeSuspend(Unit) }
                delay(50)

            } catch (e: Exception) {
                // delay throws CancellationException when the job is cancelled, so cancellation
                // also ends the loop here.
                break
            }
        }
    }
}
