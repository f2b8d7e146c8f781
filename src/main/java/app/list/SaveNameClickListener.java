/*
 * Completes two text-entry dialogs. In mode 0 it adds the typed text to the stored tag set, shows
 * it as the chosen tag and refreshes the tag list. In mode 1 it takes the typed name for a
 * finished recording, checks that the temp file still exists and hands the save to a
 * SaveRecordingCoroutine.
 */
package app.list;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.Serializable;
import java.util.List;
import java.util.Set;

import app.db.TagStore;
import app.recording.RecordFragment;
import app.recording.SaveRecordingCoroutine;
import kotlinx.coroutines.Dispatchers;
import m9.x_2;
import A.TextBuilders;

public final class SaveNameClickListener implements android.view.View.OnClickListener {
    // 0: add a new tag, otherwise: save the recording under the entered name
    public final int mode;
    public final EditText input;
    /**
     * extra, payload and host depend on mode: in mode 0 they are a layout, a c9.s_2 holding the
     * TagStore and a RecyclerView; in mode 1 they are the file extension, the temp File and the
     * RecordFragment.
     */
    public final Object extra;
    public final Serializable payload;
    public final Object host;
    public final Dialog dialog;
    public final TextView label;



    public SaveNameClickListener(LinearLayout extra, TextView label, EditText input, c9.s_2 payload, RecyclerView host, Context context, Dialog dialog) {

        this.mode = 0;
        this.extra = extra;
        this.label = label;
        this.input = input;
        this.payload = payload;
        this.host = host;
        this.dialog = dialog;
    }

    public SaveNameClickListener(EditText input, String extension, File file, RecordFragment target, Dialog dialog, TextView recordingTag) {
        this.mode = 1;
        this.input = input;
        this.extra = extension;
        this.payload = file;
        this.host = target;
        this.dialog = dialog;
        this.label=recordingTag;
        
        
    }

    @Override
    public void onClick(View view) {
        
   switch (this.mode){
       case 0:
           

           ((LinearLayout) this.extra).setVisibility(View.GONE);
           label.setText(input.getText());
           c9.s_2 tagStoreHolder = (c9.s_2) this.payload;
           TagStore tagStore = (TagStore) tagStoreHolder.a;
           String tagText = this.input.getText().toString();
           kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tagText, "tag");
           Set<String> tags = tagStore.getTags();
           // Adding to a Set means a tag already stored is not repeated; the whole set is then
           // written back under tagsKey with apply().
           tags.add(tagText);
           tagStore.preferences.edit().putStringSet(tagStore.tagsKey, tags).apply();
           RecyclerView recyclerView = (RecyclerView)  this.host;
           recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
           List<String> copiedTags = kotlin.collections.CollectionsKt.toMutableList(((TagStore) tagStoreHolder.a).getTags());
           // The list is rebuilt from the store, so it shows the new tag; its rows use
           // ActionHandler(0), which returns Unit and does nothing else with the picked tag.
           recyclerView.setAdapter(new StringListAdapter(new ActionHandler(0), copiedTags));
           dialog.dismiss();


           return;
       default:

           String string = this.input.getText().toString();
           c9.s_2 valueHolder = new c9.s_2(0);
           // The entered text and "." start the builder, and the extension is appended before the
           // name goes into the holder.
           StringBuilder sb = TextBuilders.start(string, ".");
           String str = (String) this.extra;
           sb.append(str);
           valueHolder.a = sb.toString();
           File tempFile = (File) this.payload;
           // If the temp file is gone, the dialog stays open after the toast and nothing is saved.
           if (!tempFile.exists()) {
               Toast.makeText(((RecordFragment) host).requireContext(), "Saved file not found!", 0).show();
           } else {
               // The dialog closes before the save is launched with the IO dispatcher; the
               // coroutine gets the fragment, the tag label, the name holder, the temp file and
               // the extension.
               dialog.dismiss();
               x_2.k(x_2.a(Dispatchers.getIO()), null, new SaveRecordingCoroutine((RecordFragment) host, label, valueHolder, tempFile, str, null), 3);
           }



           return;
   }


    }


    }
