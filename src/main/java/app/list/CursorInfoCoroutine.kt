package app.list

import android.database.Cursor
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The job that RecordingsAdapter launches for each bound row with the row's MediaStore cursor:
 * fills in the name, size, date and time (showFileInfo), then closes the cursor.
 */
class CursorInfoCoroutine(
    private val cursor: Cursor?, private val holder: RecordingViewHolder, completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = showFileInfo(cursor, holder)
}
