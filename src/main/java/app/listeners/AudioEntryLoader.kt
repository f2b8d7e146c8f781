/*
 * Finds the favourite whose filename matches this loader's file name, then passes it to
 * FavouriteStateUpdater on the main thread.
 */
package app.listeners

import com.evvatec.audiorecorderapp.Activitys.FullScreenAudioView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class AudioEntryLoader(private val view: FullScreenAudioView, private val fileName: String) : suspend (CoroutineScope) -> Unit {
    constructor(view: FullScreenAudioView, fileName: String, completion: Continuation<Unit>?) : this(view, fileName)

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        // The first match wins if names repeat. If nothing matches, null is passed on.
        val audioEntry = view.tagDatabase.favourites
            .firstOrNull { it.filename == fileName }

        withContext(Dispatchers.Main) { FavouriteStateUpdater(audioEntry, view, null).invokeSuspend(Unit) }
    }
}
