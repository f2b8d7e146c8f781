/*
 * Reads one recording's name, size and date from the first cursor row and hands them to
 * FileInfoCoroutine on the main thread for the holder's views. The class is a suspend function
 * object whose invoke ignores its scope and delegates to showFileInfo.
 */
package app.list

import android.database.Cursor
import android.provider.MediaStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date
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

/**
 * The cursor reads run on the caller's dispatcher; only the view update switches to
 * Dispatchers.Main.
 */
suspend fun showFileInfo(cursor: Cursor?, holder: RecordingViewHolder) {
    // A null or empty cursor shows nothing; `use` closes the cursor in every case.
    cursor?.use {
        // moveToFirst is false for an empty cursor, so nothing is shown.
        if (it.moveToFirst()) {
            // Get the display name (filename)
            val nameIndex = it.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)
            val sizeIndex = it.getColumnIndex(MediaStore.MediaColumns.SIZE)
            // DATE_ADDED is in seconds: a value of 90 becomes a Date 90000 ms after the epoch.
            val dateIndex = it.getColumnIndex(MediaStore.MediaColumns.DATE_ADDED)

            // A missing column falls back to an empty name, size 0 or a null date rather than
            // failing.
            val fileName = if (nameIndex != -1) it.getString(nameIndex) else ""
            val size = if (sizeIndex != -1) it.getLong(sizeIndex) else 0L

            // Get the date added (in seconds since epoch, so we multiply by 1000 to get milliseconds)
            val dateAdded = if (dateIndex != -1) Date(it.getLong(dateIndex) * 1000) else null

            // Show the file info on the main thread
            withContext(Dispatchers.Main) {
                // The cursor stays open until this call returns, because use closes it only after
                // its block ends.
                FileInfoCoroutine(holder, fileName, size, dateAdded, null).invokeSuspend(Unit)
            }
        }
    }
}
