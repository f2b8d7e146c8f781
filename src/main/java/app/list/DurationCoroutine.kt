/*
 * Reads a recording's length from its metadata and hands the minutes and seconds to the row's time
 * display. DurationCoroutine is only a suspend function object whose invoke runs showDuration.
 * showDuration reads the metadata in the caller's context. It then switches to the main thread for
 * every view update, and on any exception it switches there to reset the display instead.
 */
package app.list

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation

/**
 * The duration job that RecordingsAdapter launches for each bound row: reads the recording's
 * length and shows it as minutes:seconds.
 */
class DurationCoroutine(
    private val context: Context, private val uri: Uri, private val holder: RecordingViewHolder,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; the read runs on whatever dispatcher launched this object.
     */
    override suspend fun invoke(scope: CoroutineScope) = showDuration(context, uri, holder)
}

suspend fun showDuration(
    context: Context,
    uri: Uri,
    holder: RecordingViewHolder
) {
    // Released in finally on every path, including failures.
    val retriever = MediaMetadataRetriever()
    try {
        retriever.setDataSource(context, uri)  // Work with the `content://` Uri directly
        // A missing or non-numeric duration becomes 0, giving 0 minutes and 0 seconds.
        val durationMs = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull()
            ?: 0L

        // Format the duration into minutes and seconds
        val minutes = TimeUnit.MILLISECONDS.toMinutes(durationMs)
        // Example: 3,725,000 ms gives 62 minutes and 5 seconds, because minutes are not wrapped at
        // 60.
        val seconds = TimeUnit.MILLISECONDS.toSeconds(durationMs) % 60

        // A failure inside ProgressTimeCoroutine here is also caught below and turns into a reset.
        withContext(Dispatchers.Main) {
            ProgressTimeCoroutine(holder,minutes,seconds, null).invokeSuspend(Unit)
        }

    } catch (e: Exception) {
        // Handle any issues while retrieving duration
        withContext(Dispatchers.Main) {
            // Any failure, such as an unreadable Uri in setDataSource, resets the time display
            // instead of propagating.
            ResetTimeCoroutine(holder, null).invokeSuspend(Unit)
        }
    } finally {
        // Runs only after the main-thread step has returned, because withContext suspends until
        // its block ends.
        retriever.release()  // Release the retriever to free resources
    }
}
