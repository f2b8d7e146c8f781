/*
 * Handles both steps of deleting a recording from a row menu. The menu item's instance builds and
 * shows the confirmation dialog, wires its buttons, then closes the menu popup. The dialog's
 * delete button gets a second instance in mode 0 with the same adapter, uri, name, position and
 * context, which asks the adapter to delete and then closes the dialog.
 */
package app.list;

import app.listeners.DismissClickListener;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evvatec.audiorecorderapp.R;

/**
 * Click handler for deleting a recording. In mode 0 it confirms the deletion. In any other mode it
 * opens the confirmation dialog.
 */
public final class DeleteClickListener implements View.OnClickListener {
    // 0: confirm the deletion, otherwise: open the confirmation dialog
    public final int mode;
    /**
     * The adapter whose deleteRecording does the work in mode 0.
     */
    public final RecordingsAdapter repository;

    public final Uri fileUri;
    public final String name;
    /**
     * The row index passed to deleteRecording along with the uri and name.
     */
    public final int position;
    public final Context context;
    /**
     * This is a Dialog in mode 0 and a PopupWindow in any other mode. onClick casts it to the type
     * its mode expects, so a mismatch throws ClassCastException.
     */
    public final Object popup;

    /**
     * mode comes last, and popup must match it as the field describes.
     */
    public DeleteClickListener(RecordingsAdapter repository, Uri fileUri, String name, int position, Context context, Object popup, int mode) {
        this.mode = mode;
        this.repository = repository;
        this.fileUri = fileUri;
        this.name = name;
        this.position = position;
        this.context = context;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        switch (this.mode) {
            case 0:
                // The recording is deleted before the dialog closes. The dialog here is the one
                // the other mode opened.
                this.repository.deleteRecording(this.fileUri, this.name, this.position, this.context);
                ((Dialog)this.popup).dismiss();
                return;
            default:
                // String.valueOf turns a null name into the text "null", so neither the message
                // nor the mode-0 listener gets a null name.
                String filename = String.valueOf(this.name);
                Context context = this.context;
                RecordingsAdapter adapter = this.repository;
                Uri uri = this.fileUri;
                adapter.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uri, "uri");
                Dialog dialog = new Dialog(context);
                dialog.setContentView(R.layout.dialog_delete);
                Window window = dialog.getWindow();
                if (window != null) {
                    p0.WindowBackground.setColor(0, window);
                }
                Window window2 = dialog.getWindow();
                if (window2 != null) {
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: a full-width dialog whose
                    // height fits its content.
                    window2.setLayout(-1, -2);
                }
                dialog.show();
                View view = dialog.findViewById(R.id.tvCancel);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
                TextView cancelButton = (TextView) view;
                View view2 = dialog.findViewById(R.id.tvDelete);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view2, "findViewById(...)");
                TextView deleteButton = (TextView) view2;
                View view3 = dialog.findViewById(R.id.deleteMessageText);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view3, "findViewById(...)");
                ((TextView) view3).setText(context.getString(R.string.delete_confirm_message) + " " + filename + "?");
                // Cancel is wired to a DismissClickListener built with this dialog and mode 9, not
                // to a delete.
                cancelButton.setOnClickListener(new DismissClickListener(dialog, 9));
                // The confirm button gets a mode-0 listener that holds this dialog, so confirming
                // deletes the file and then closes the dialog.
                deleteButton.setOnClickListener(new DeleteClickListener(adapter, uri, filename, this.position, context, dialog, 0));
                ((PopupWindow)popup).dismiss();
                return;
        }
    }
}
