/*
 * Reads every tag, favourite and lock record from the adapter's database and picks the ones whose
 * filename matches a recording's display name. Those matches are then bound to that recording's
 * row on the main dispatcher. The class wraps this as a suspend function that takes a
 * CoroutineScope, and its invoke hands straight to the loadLockedFiles extension.
 */
package app.list

import app.db.Category
import app.db.FavouriteItem
import app.db.LockItem
import android.content.Context
import android.net.Uri
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The row-binding job that RecordingsAdapter launches for each bound row.
 */
class LoadLockedFilesCoroutine(
    private val adapter: RecordingsAdapter, private val context: Context, private val uri: Uri,
    private val holder: RecordingViewHolder, private val position: Int, completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used; the adapter is passed both as receiver and as the first
     * argument.
     */
    override suspend fun invoke(scope: CoroutineScope) = adapter.loadLockedFiles(adapter, context, uri, holder, position)
}

suspend fun RecordingsAdapter.loadLockedFiles(
    recordingsAdapter: RecordingsAdapter,
    context: Context,
    uri: Uri,
    holder: RecordingViewHolder,
    position: Int

) {
    // Load categories, favourites and locks, then bind the ones matching this file to the list item
    var favouriteItems: ArrayList<FavouriteItem>
    var categoryItems: ArrayList<Category>

        categoryItems = recordingsAdapter.database.getTags()
        favouriteItems = recordingsAdapter.database.getFavourites()

        val dbHelper = recordingsAdapter.database
        val db = dbHelper.readableDatabase

        // This reads every row and column of the Lock table with no filter, so matching happens in
        // memory further down.
        val cursor = db.query("Lock", null, null, null, null, null, null)
        Log.d("BBBBB", "getAllLock: " + cursor)

        var lockItems = ArrayList<LockItem>()
        if (cursor.moveToFirst()) {

            do {
                Log.d("BBBBB", "getAllLock:dooo ")

                val id = cursor.getInt(cursor.getColumnIndexOrThrow("id"))
                val filename = cursor.getString(cursor.getColumnIndexOrThrow("filename"))
                // Only a stored value of 1 counts as locked; 0 or any other value gives false.
                val islock = cursor.getInt(cursor.getColumnIndexOrThrow("islock")) == 1
                lockItems.add(LockItem(filename, id, islock))
            } while (cursor.moveToNext())

        }
        cursor.close()
        Log.d("BBBBB", "getAllLock:=========== ${lockItems.size}")

    val fileName =
        RecordingsAdapter.getDisplayName(
            context, uri
        )

    // Each find returns the first entry whose filename equals the display name, or null when there
    // is none.
    val categoryItem =
        categoryItems?.find { it.filename == fileName }
    val favouriteItem =
        favouriteItems?.find { it.filename == fileName }
    val lockItem = lockItems?.find { it.filename == fileName }
    // The binding runs on Main because it updates views; the full lists and the position travel
    // along with the matches.
    withContext(Dispatchers.Main) {
        ItemBindingCoroutine(holder,fileName,lockItem,favouriteItem,categoryItem,context,uri,this@loadLockedFiles, categoryItems, favouriteItems,lockItems,position, null).invokeSuspend(Unit)
    }



}
