/*
 * Renames a recording in two steps, both handled by this one click-listener class. A listener
 * built with the list-based constructor first finds the Category, FavouriteItem and LockItem whose
 * filename equals the given name. It then opens the rename dialog, filled in with the current
 * display name, and closes the popup menu. The dialog's Save button gets a second listener, built
 * with the other constructor, which trims the typed name and passes it to
 * RecordingsAdapter.renameRecording with the uri, the position and the three matches. The
 * constructor sets mode, and onClick casts each Object field back to the type that constructor
 * stored.
 */
package app.list;

import com.evvatec.audiorecorderapp.R;
import app.db.Category;
import app.db.FavouriteItem;
import app.db.LockItem;
import app.listeners.DismissClickListener;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public final class EditFileClickListener implements View.OnClickListener {
    // 0: apply the new name, otherwise: open the rename dialog
    public final int mode;
    public final RecordingsAdapter repository;
    public final Uri fileUri;
    /**
     * Holds the EditText in mode 0 and the list of Category rows in mode 1; selectedFile, tags,
     * popup and dialog also change meaning with the mode, as the two constructors show.
     */
    public final Object input;
    public final int position;
    public final Context context;
    public final Object selectedFile;
    public final Object tags;
    public final Object popup;
    public final Object dialog;

    
    

    /**
     * Mode 0 is the Save action of the rename dialog; the category, favourite and lock arguments
     * are null when mode 1 found no entry for the filename.
     */
    public EditFileClickListener(EditText input, RecordingsAdapter repository, Context context, Uri fileUri, int position, Category selectedFile, FavouriteItem tags, LockItem popup, Dialog dialog) {
        this.mode = 0;
        this.input = input;
        this.repository = repository;
        this.context = context;
        this.fileUri = fileUri;
        this.position = position;
        this.selectedFile = selectedFile;
        this.tags = tags;
        this.popup = popup;
        this.dialog = dialog;
    }

    /**
     * In mode 1, dialog carries the filename to look up rather than a Dialog, and popup is the
     * menu that is closed once the rename dialog is open.
     */
    public EditFileClickListener(ArrayList input, ArrayList selectedFile, ArrayList tags, RecordingsAdapter repository, Uri fileUri, int position, Context context, PopupWindow popup, String dialog) {
        this.mode = 1;
        this.input = input;
        this.selectedFile = selectedFile;
         this.tags = tags;
        this.repository = repository;
        this.fileUri = fileUri;
        this.position = position;
        this.context = context;
        this.popup = popup;
        this.dialog = dialog;
    }
    

        @Override
        public void onClick(View v) {

            switch (this.mode) {
                case 0:
                    // Trimming first means input of only spaces counts as empty; for example "
                    // memo  " is passed on as "memo".
                    String newName = kotlin.text.StringsKt.trim( ((EditText) this.input).getText().toString()).toString();
                    if (newName.length() > 0) {


                        FavouriteItem favorite = (FavouriteItem) this.tags;
                        LockItem lock = (LockItem) this.popup;
                        RecordingsAdapter adapter2 = this.repository;
                        Uri uri = this.fileUri;
                        Category tag = (Category) this.selectedFile;

                        // Null category, favourite or lock values are passed through as they are.
                        adapter2.renameRecording(context, uri, newName, position, tag, favorite, lock);
                    } else {
                        // An empty name only shows this short toast, and the dismiss below still
                        // runs, so the dialog closes in both branches with no chance to retry.
                        Toast.makeText(context, "Invalid name.", 0).show();
                    }
                    ((Dialog) this.dialog).dismiss();
                    return;
                default:
                    // Retrieve matching Category
                    String filename = (String) this.dialog;
                    Category category = null;
                    // Each search keeps the first entry whose filename equals the name and leaves
                    // the result null if none matches; the three lists are searched independently.
                    for (Object next : (ArrayList) this.input) {
                        if (((Category) next).filename.equals(filename)) {
                            category = (Category) next;
                            break;
                        }
                    }
                    // Retrieve matching FavouriteItem
                    ArrayList<FavouriteItem> favoriteItems = (ArrayList<FavouriteItem>) this.selectedFile;
                    FavouriteItem favouriteItem = null;
                    for (FavouriteItem item : favoriteItems) {
                        if (item.filename.equals((String) this.dialog)) {
                            favouriteItem = item;
                            break;
                        }
                    }

                    // Retrieve matching LockItem
                    ArrayList<LockItem> lockItems = (ArrayList<LockItem>) this.tags;
                    LockItem lockItem = null;
                    for (LockItem item : lockItems) {
                        if (item.filename.equals((String) this.dialog)) {
                            lockItem = item;
                            break;
                        }
                    }


            Context context2 = this.context;
            RecordingsAdapter adapter3 = this.repository;
            // Throws NullPointerException here if repository is null, before any dialog is built.
            adapter3.getClass();

            Dialog dialog2 = new Dialog(context2);
            dialog2.setContentView(R.layout.dialog_rename);
            Window window = dialog2.getWindow();
            if (window != null) {
                p0.WindowBackground.setColor(0, window);
            }
            Window window2 = dialog2.getWindow();
            if (window2 != null) {
                // -1 and -2 give MATCH_PARENT width and WRAP_CONTENT height.
                window2.setLayout(-1, -2);
            }
            dialog2.show();
            View view = dialog2.findViewById(R.id.tvCancel);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
            TextView de_txt = (TextView) view;
            View view2 = dialog2.findViewById(R.id.tvSave);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view2, "findViewById(...)");
            TextView up_txt = (TextView) view2;
            View view3 = dialog2.findViewById(R.id.renameInput);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view3, "findViewById(...)");
        EditText editText = (EditText) view3;
        String displayName = RecordingsAdapter.getDisplayName(context2, this.fileUri);
        // Only the last extension is dropped: "talk.v2.m4a" becomes "talk.v2", and a name with no
        // dot is kept whole.
        editText.setText(String.valueOf(displayName != null ? kotlin.text.StringsKt.substringBeforeLast(displayName, ".", displayName) : null));
        de_txt.setOnClickListener(new DismissClickListener(dialog2, 10));
        // Save gets a new mode-0 instance, which carries the three lookups made above into the
        // rename call.
        up_txt.setOnClickListener(new EditFileClickListener(editText, adapter3, context2, this.fileUri, this.position, category, favouriteItem, lockItem, dialog2));
        ((PopupWindow) this.popup).dismiss();
        return;
    }
        }

    }
