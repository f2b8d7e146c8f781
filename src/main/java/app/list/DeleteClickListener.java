package app.list;

import app.listeners.DismissClickListener;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Click handler for deleting a recording. In mode 0 it confirms the deletion. In any other mode it
 * opens the confirmation dialog.
 */
public final class DeleteClickListener implements View.OnClickListener {
    // 0: confirm the deletion, otherwise: open the confirmation dialog
    public final int mode;
    public final RecordingsAdapter repository;

    public final Uri fileUri;
    public final String name;
    public final int position;
    public final Context context;
    /**
     * This is a Dialog in mode 0 and a PopupWindow in any other mode. onClick casts it to the type
     * its mode expects, so a mismatch throws ClassCastException.
     */
    public final Object  popup;
    
    
    
    public DeleteClickListener(RecordingsAdapter repository, Uri fileUri, String name,int position,Context context,Object popup,int mode) {
        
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
       
      
        switch (this.mode){
            case 0:
                String stringFilename = this.name.toString();
                RecordingsAdapter adapter = this.repository;
                int pos = this.position;
                Uri uri = this.fileUri;
                // The recording is deleted before the dialog closes. The dialog here is the one
                // the other mode opened.
                adapter.deleteRecording(uri, stringFilename, pos, this.context);
                ((Dialog)this.popup).dismiss();
                return;
            default:
                String filename = String.valueOf(this.name);
                Context context = this.context;
                RecordingsAdapter adapter1 = this.repository;

                Uri uri2 = this.fileUri;


                adapter1.getClass();
                c9.k_2.e(uri2, "uri");
                Dialog dialog = new Dialog(context);
                dialog.setContentView(2131558468);
                Window window = dialog.getWindow();
                if (window != null) {
                    p0.FrameLengthCalculator.configureWindow(0, window);
                }
                Window window2 = dialog.getWindow();
                if (window2 != null) {
                    window2.setLayout(-1, -2);
                }
                dialog.show();
                View view = dialog.findViewById(2131362742);
                c9.k_2.d(view, "findViewById(...)");
                TextView de_txt = (TextView) view;
                View view2 = dialog.findViewById(2131362745);
                c9.k_2.d(view2, "findViewById(...)");
                TextView up_txt = (TextView) view2;
                View view3 = dialog.findViewById(2131362783);
                c9.k_2.d(view3, "findViewById(...)");
                ((TextView) view3).setText(context.getString(2131886120) + " " + filename + "?");
                de_txt.setOnClickListener(new DismissClickListener(dialog, 9));
                // The confirm button gets a mode-0 listener that holds this dialog, so confirming
                // deletes the file and then closes the dialog.
                up_txt.setOnClickListener(new DeleteClickListener(adapter1, uri2, filename, this.position, context, dialog,0));
                ((PopupWindow)popup).dismiss();
                return;
        }




    }
}
