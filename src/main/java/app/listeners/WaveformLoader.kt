/*
 * Copies the view's audio URI into a new cache temp file, then passes that file to SampleLoader on
 * the main thread. A failed copy is printed and skips SampleLoader. Other errors are logged under
 * the "Waveform" tag.
 */
package app.listeners

import android.util.Log
import com.evvatec.audiorecorderapp.Activitys.FullScreenAudioView
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class WaveformLoader(private val view: FullScreenAudioView) : suspend (CoroutineScope) -> Unit {
    constructor(view: FullScreenAudioView, completion: Continuation<Unit>?) : this(view)

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        try {
            // A null URI throws here, and the outer catch logs it.
            val uri = view.audioUri!!
            val file: File? = try {
                val inputStream = view.contentResolver.openInputStream(uri)
                // Each call creates a new temp file in the cache directory with an .mp3 suffix,
                // whatever the source type is.
                val tempFile = File.createTempFile("temp_audio", ".mp3", view.cacheDir)
                val outputStream = FileOutputStream(tempFile)

                // use closes both streams, also when the copy throws.
                outputStream.use { out -> inputStream?.use { it.copyTo(out) } }
                tempFile // Success
            } catch (e: Exception) {
                e.printStackTrace()
                null // On failure
            }

            // If file != null, then copy was successful.
            file?.let {
                withContext(Dispatchers.Main) { SampleLoader(view, it, null).invokeSuspend(Unit) }
            }
        } catch (e: Exception) {
            Log.e("Waveform", "Error loading audio sample", e)
        }
    }

}
