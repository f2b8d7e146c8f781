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
    override suspend fun invoke(scope: CoroutineScope) = adapter.loadLockedFiles(adapter, context, uri, holder, position)
}

/**
 * Reads categories, favourites and lock rows on the caller's dispatcher, then binds on Main.
 * Matching is by display name only, so files that share a name get the same entries.
 */
suspend fun RecordingsAdapter.loadLockedFiles(
    recordingsAdapter: RecordingsAdapter,
    context: Context,
    uri: Uri,
    holder: RecordingViewHolder,
    position: Int

) {
    // Load categories, favourites and locks, then bind the ones matching this file to the list item
    var favouriteItems: ArrayList<FavouriteItem>
    var items2: ArrayList<Category>

        items2 = recordingsAdapter.database.getTags()
        favouriteItems = recordingsAdapter.database.getFavourites()

        val dbHelper = recordingsAdapter.database
        val db1 = dbHelper.readableDatabase

        val cursor = db1.query("Lock", null, null, null, null, null, null)
        Log.d("BBBBB", "getAllLock: " + cursor)

        var lockItems2 = ArrayList<LockItem>()
        if (cursor.moveToFirst()) {

            do {
                Log.d("BBBBB", "getAllLock:dooo ")

                // getColumnIndexOrThrow throws IllegalArgumentException if the Lock table lacks
                // this column.
                val id = cursor.getInt(cursor.getColumnIndexOrThrow("id"))
                val filename = cursor.getString(cursor.getColumnIndexOrThrow("filename"))
                // Only a stored 1 counts as locked; any other value is unlocked.
                val islock = cursor.getInt(cursor.getColumnIndexOrThrow("islock")) == 1
                lockItems2.add(LockItem(filename, id, islock))
            } while (cursor.moveToNext())

        }
        cursor.close()
        Log.d("BBBBB", "getAllLock:=========== ${lockItems2.size}")

    val x = this
    val videoFileName2 =
        RecordingsAdapter.getDisplayName(
            context, uri
        )

    // find returns the first entry with an equal name, or null when none matches.
    val categoryItem =
        items2?.find { it.filename == videoFileName2 }
    val favouriteItem =
        favouriteItems?.find { it.filename == videoFileName2 }
    val lockItem = lockItems2?.find { it.filename == videoFileName2 }
    // Binding touches views, so it must run on the main thread.
    withContext(Dispatchers.Main) {
        ItemBindingCoroutine(holder,videoFileName2,lockItem,favouriteItem,categoryItem,context,uri,x, items2, favouriteItems,lockItems2,position, null).invokeSuspend(Unit)
    }



}
