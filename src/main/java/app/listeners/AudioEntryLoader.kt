package app.listeners

import com.evvatec.audiorecorderapp.Activitys.FullScreenAudioView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AudioEntryLoader(private val view: FullScreenAudioView, private val tag: String) {
    suspend fun load() {
        // audioEntry is null when no favourite has this filename, and the updater receives that
        // null on the main thread.
        val audioEntry = view.DB_Tag.favourites
            .firstOrNull { it.filename == tag }

        withContext(Dispatchers.Main, FavouriteStateUpdater(audioEntry, view))
    }
}
