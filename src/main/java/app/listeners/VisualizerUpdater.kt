/*
 * Polls the player every 200 ms while the view reports playing. Each poll moves the seek bar and
 * time label to the current position and feeds a random amplitude to the visualizer. The loop
 * returns as soon as the player is missing or stopped.
 */
package app.listeners

import com.evvatec.audiorecorderapp.Activitys.FullScreenAudioView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

class VisualizerUpdater(private val view: FullScreenAudioView) : suspend (CoroutineScope) -> Unit {
    constructor(view: FullScreenAudioView, completion: Continuation<Unit>?) : this(view)

    override suspend fun invoke(scope: CoroutineScope) = update()

    suspend fun update() {
        while (view.isPlaying) {
            if (view.mediaPlayer == null || !view.mediaPlayer!!.isPlaying()) {
                return
            }
            val position = view.mediaPlayer!!.currentPosition
            view.getBinding().seekBar.setProgress(position)
            view.getBinding().currentTimeText.text = FullScreenAudioView.formatTime(position)

            // Math.random() * 200 truncates to 0..199, so amplitudes fall between 20 and 219.
            val fakeAmplitude = (Math.random() * 200).toInt() + 20


            view.getBinding().visualizerView.addAmplitude(fakeAmplitude)

            delay(200)
        }
    }
}
