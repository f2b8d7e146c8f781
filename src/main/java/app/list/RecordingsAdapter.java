/*
 * Backs the recordings list, where each row is a content Uri in recordings, bound through d and
 * inflated through e; deleteRecording and renameRecording edit the same list. Binding opens the
 * tag database and starts three coroutines on the IO dispatcher for the row's holder. Delete and
 * rename change the media row through the content resolver, then repeat the change in the tag,
 * Favourite and Lock tables, keyed by filename. When the resolver throws
 * RecoverableSecurityException on API 29 or higher, the request is stored on the ListenFragment
 * and the exception's consent prompt is launched through that fragment.
 */
package app.list;

import android.app.RecoverableSecurityException;
import android.content.ContentValues;
import android.content.Context;
import android.content.IntentSender;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.evvatec.audiorecorderapp.R;

import java.util.ArrayList;

import app.callbacks.ListFragmentHolder;
import app.db.Category;
import app.db.FavouriteItem;
import app.db.LockItem;
import app.db.TagDatabase;
import app.recording.ListenFragment;
import app.recording.PendingDeleteData;
import app.recording.PendingRenameData;
import app.recording.PermissionCallback;

import kotlinx.coroutines.Dispatchers;

import w0.T_2;
import w0.x_2;

public final class RecordingsAdapter extends x_2 {

    /**
     * Content Uris in display order. An index here is the adapter position used by d,
     * deleteRecording and renameRecording.
     */
    public final ArrayList recordings;
    public final PermissionCallback fragmentHolder;
    /**
     * Replaced with a new TagDatabase on every bind, so delete and rename use the one from the
     * latest bind.
     */
    public TagDatabase database;
    public final ListFragmentHolder intentLauncher;

    public RecordingsAdapter(androidx.fragment.app.FragmentActivity fragment, ArrayList items, ListFragmentHolder intentLauncher, PermissionCallback fragmentHolder) {

        this.recordings = items;
        this.intentLauncher = intentLauncher;
        this.fragmentHolder = fragmentHolder;
    }


    /**
     * Returns the provider's _display_name for uri, or null when the query gives no cursor or no
     * row. The cursor is closed on both the normal and the throwing path; if the column is
     * missing, getColumnIndexOrThrow throws, and the exception is rethrown after closing.
     */
    public static String getDisplayName(Context context, Uri uri) {
        Cursor cursor = context.getContentResolver().query(uri, new String[]{"_display_name"}, null, null, null);
        String name = null;
        if (cursor != null) {
            try {
                name = cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndexOrThrow("_display_name")) : null;
            } catch (Throwable th) {
                kotlin.io.CloseableKt.closeFinally(cursor, th);
                throw th;
            }
            kotlin.io.CloseableKt.closeFinally(cursor, null);
        }
        return name;
    }


    @Override
    public final int a() {
        return recordings.size();
    }


    @Override
    public final void d(T_2 viewHolder, int position) {

        RecordingViewHolder holder = (RecordingViewHolder) viewHolder;
        Uri uri = (Uri) recordings.get(position);
        Context context = holder.a.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNull(context);
        this.database = new TagDatabase(context, "tag.db", null, 1);
        m9.x_2.k(m9.x_2.a(Dispatchers.getIO()), null, new LoadLockedFilesCoroutine(this, context, uri, holder, position, null), 3);
        // This cursor is opened on the calling thread and handed to CursorInfoCoroutine. It is
        // null if the provider returns none.
        Cursor query = context.getContentResolver().query(uri, null, null, null, null);
        m9.x_2.k(m9.x_2.a(Dispatchers.getIO()), null, new CursorInfoCoroutine(query, holder, null), 3);
        m9.x_2.k(m9.x_2.a(Dispatchers.getIO()), null, new DurationCoroutine(context, uri, holder, null), 3);
    }


    @Override
    public final T_2 e(ViewGroup viewGroup) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false, so the parent only supplies layout parameters for the inflated
        // row.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_recording, viewGroup, false);
        kotlin.jvm.internal.Intrinsics.checkNotNull(inflate);
        return new RecordingViewHolder(inflate);
    }


    /**
     * Checks that the row still exists before deleting. A null cursor returns silently. If the row
     * exists and delete removes at least one row, the list entry and its tag, Favourite and Lock
     * rows are removed. If the row is missing, only the list entry is dropped. An out-of-range
     * position skips the cleanup and shows no toast.
     */
    public final void deleteRecording(Uri uri, String filename, int position, Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uri, "uri");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filename, "filename");
        try {
            boolean inRange = true;
            Cursor query = context.getContentResolver().query(uri, null, null, null, null);
            if (query == null) {
                return;
            }
            try {
                if (query.moveToFirst()) {
                    if (context.getContentResolver().delete(uri, null, null) > 0) {
                        if (0 > position || position >= this.recordings.size()) {
                            inRange = false;
                        }
                        if (inRange) {
                            this.recordings.remove(position);
                            // Rows are matched on filename exactly, so filename must equal the stored
                            // filename.
                            getDatabase().getWritableDatabase().delete("tag", "filename = ?", new String[]{filename});
                            getDatabase().getWritableDatabase().delete("Favourite", "filename = ?", new String[]{filename});
                            getDatabase().getWritableDatabase().delete("Lock", "filename = ?", new String[]{filename});
                            // The list entry is removed before a_4.d(position) and c() run, so the
                            // list already has its new size when they are called.
                            this.a_4.d(position);
                            c();
                            // llnodata is shown when the last recording is gone and hidden
                            // otherwise. If ListenFragment never set it, an
                            // UninitializedPropertyAccessException is thrown after the delete, and
                            // the generic catch below turns it into the error toast.
                            if (this.recordings.size() == 0) {
                                View view = ListenFragment.llnodata;
                                if (view != null) {
                                    view.setVisibility(View.VISIBLE);
                                } else {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("llnodata");
                                    throw null;
                                }
                            } else {
                                View view2 = ListenFragment.llnodata;
                                if (view2 != null) {
                                    view2.setVisibility(View.GONE);
                                } else {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("llnodata");
                                    throw null;
                                }
                            }
                            Toast.makeText(context, "Recording deleted successfully.", 0).show();
                        }
                    } else {
                        Toast.makeText(context, "Failed to delete the recording.", 0).show();
                    }
                } else {
                    // No row means the file is already gone, so only the stale list entry is
                    // dropped and the tag tables are left alone.
                    Toast.makeText(context, "Recording already deleted or inaccessible.", 0).show();
                    if (0 > position || position >= this.recordings.size()) {
                        inRange = false;
                    }
                    if (inRange) {
                        this.recordings.remove(position);
                        this.a_4.d(position);
                        c();
                    }
                }
            } catch (Throwable th) {
                try {
                    // Closes the cursor with the original throwable attached, then rethrows so the
                    // catches below handle it.
                    throw th;
                } catch (Throwable th2) {
                    kotlin.io.CloseableKt.closeFinally(query, th);
                    throw th2;
                }
            }
            kotlin.io.CloseableKt.closeFinally(query, null);
        } catch (RecoverableSecurityException e) {
            // On API 29 and up, uri, filename and position are saved as pendingDelete on the
            // ListenFragment held by fragmentHolder. The exception's intent sender is then
            // launched through its deleteLauncher, and the list and tables are not changed here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                IntentSender intentSender = e.getUserAction().getActionIntent().getIntentSender();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(intentSender, "getIntentSender(...)");
                PendingDeleteData pendingDeleteData = new PendingDeleteData(uri, filename, position);
                PermissionCallback permissionCallback = this.fragmentHolder;
                permissionCallback.getClass();
                ListenFragment listenFragment = (ListenFragment) permissionCallback.fragment;
                listenFragment.pendingDelete = pendingDeleteData;
                androidx.activity.result.IntentSenderRequest request = new androidx.activity.result.IntentSenderRequest.Builder(intentSender).build();
                androidx.activity.result.ActivityResultLauncher activityResultLauncher = listenFragment.deleteLauncher;
                if (activityResultLauncher != null) {
                    activityResultLauncher.launch(request);
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("deleteLauncher");
                    throw null;
                }
            } else {
                Toast.makeText(context, "Permission denied to rename file.", 1).show();
            }
        } catch (IndexOutOfBoundsException e2) {
            e2.printStackTrace();
            Log.d("RecordingsDebug", "deleteRecording: IndexOutOfBoundsException - " + e2.getMessage());
            Toast.makeText(context, "Error deleting recording. Invalid index.", 0).show();
        } catch (Exception e3) {
            e3.printStackTrace();
            Log.d("RecordingsDebug", "deleteRecording: " + e3.getMessage());
            Toast.makeText(context, "Error deleting recording.", 0).show();
        }
    }


    /**
     * Returns the database from the latest bind. Before any bind it throws
     * UninitializedPropertyAccessException instead of returning null.
     */
    public final TagDatabase getDatabase() {
        TagDatabase tagDatabase = this.database;
        if (tagDatabase != null) {
            return tagDatabase;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("DB_Tag");
        throw null;
    }


    /**
     * Renames by writing _display_name. If the current name yields a non-empty extension, fileName
     * is built from newName, a dot and that extension.
     */
    public final void renameRecording(Context context, Uri uri, String newName, int position, Category category, FavouriteItem favouriteItem, LockItem lockItem) {
        String fileName = newName;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uri, "uri");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newName, "newName");
        String displayName = getDisplayName(context, uri);
        // Without a display name the extension cannot be kept, so the rename stops with a toast.
        if (displayName == null) {
            Toast.makeText(context, "Failed to retrieve file name.", 0).show();
            return;
        }
        // Example: display name "memo.old.m4a" and newName "talk" give extension "m4a" and
        // fileName "talk.m4a". A name with no dot gives "", and fileName stays "talk".
        String extension = kotlin.text.StringsKt.substringAfterLast(displayName, ".", "");
        if (extension.length() > 0) {
            fileName = newName + "." + extension;
        }
        ContentValues contentValues = new ContentValues();
        contentValues.put("_display_name", fileName);
        try {
            if (context.getContentResolver().update(uri, contentValues, null, null) > 0) {
                // The uri does not change on rename, so the same uri is written back and
                // a_4.c(position) is called for that row only. An out-of-range position throws
                // here and ends in the generic error toast, even though the provider row was
                // already renamed.
                this.recordings.set(position, uri);
                this.a_4.c(position);
                // Each record is renamed from its own stored filename to the new fileName. A null
                // record means that table has nothing to rename.
                if (category != null) {
                    getDatabase().renameTag(category.filename, fileName);
                }
                if (favouriteItem != null) {
                    getDatabase().renameFavourite(favouriteItem.filename, fileName);
                }
                if (lockItem != null) {
                    getDatabase().renameLock(lockItem.filename, fileName);
                }
                Toast.makeText(context, "Recording renamed successfully.", 0).show();
            } else {
                Toast.makeText(context, "Failed to rename the file.", 0).show();
            }
        } catch (RecoverableSecurityException e) {
            // Same consent flow as deleteRecording, using pendingRename and renameLauncher. The
            // list and tables are not changed here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                IntentSender intentSender = e.getUserAction().getActionIntent().getIntentSender();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(intentSender, "getIntentSender(...)");
                // The pending record keeps newName as typed, not fileName.
                PendingRenameData pendingRenameData = new PendingRenameData(uri, newName, position, category, favouriteItem, lockItem);
                PermissionCallback permissionCallback = this.fragmentHolder;
                permissionCallback.getClass();
                ListenFragment listenFragment = (ListenFragment) permissionCallback.fragment;
                listenFragment.pendingRename = pendingRenameData;
                androidx.activity.result.IntentSenderRequest request = new androidx.activity.result.IntentSenderRequest.Builder(intentSender).build();
                androidx.activity.result.ActivityResultLauncher activityResultLauncher = listenFragment.renameLauncher;
                if (activityResultLauncher != null) {
                    activityResultLauncher.launch(request);
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("renameLauncher");
                    throw null;
                }
            } else {
                Toast.makeText(context, "Permission denied to rename file.", 1).show();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            Toast.makeText(context, "An error occurred during renaming.", 0).show();
        }
    }
}
