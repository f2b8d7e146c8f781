/*
 * Opens and completes the tag dialogs of the recording list and of the record screen, with mode
 * choosing the step. Mode 2 builds the tag dialog for one recording: a TagStore in a shared c9.s_2
 * holder feeds a list whose picks go to the selected-tag label, an add button opens the mode-0
 * add-tag dialog that shares the same holder and list, and Save is a mode-1 listener. Mode 1
 * writes the label's text as that file's tag, updating the "tag" row if one exists and adding one
 * otherwise. The default mode builds the same add-tag dialog for a RecordFragment.
 */
package app.list;

import com.evvatec.audiorecorderapp.R;
import app.db.Category;
import app.db.TagStore;
import app.listeners.DismissClickListener;
import app.recording.RecordFragment;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import p0.WindowBackground;

public final class TagDialogClickListener implements View.OnClickListener {
    // 0: add-tag dialog, 1: save the tag, 2: tag dialog, otherwise: add-tag dialog of the record screen
    public final int mode;
    /**
     * Each Object field changes meaning with mode. In mode 2, context is a Context, container the
     * PopupWindow to close, label the filename, payload the Category list and dialog the
     * RecordingsAdapter. In mode 1 they hold the filename, the Category list, the label TextView,
     * the adapter and the tag Dialog.
     */
    public final Object context;
    public final Object container;
    public final Object label;
    public final Object payload;
    public final Object dialog;


    /**
     * General constructor: the caller picks the mode and must pass values of the types that mode
     * casts to, or onClick throws ClassCastException.
     */
    public TagDialogClickListener(Object context, Object container,Object label, Serializable payload,Object dialog,int mode) {
        this.mode = mode;
        this.context = context;
        this.container = container;
        this.label = label;
        this.payload = payload;
        this.dialog = dialog;
    }
    
    /**
     * Builds the Save action of the tag dialog; here the adapter goes into payload and the
     * TextView into label.
     */
    public TagDialogClickListener(String string, ArrayList arrayList, RecordingsAdapter repository, TextView textView, Dialog dialog1) {
        this.mode=1;
        this.context = string;
        this.container = arrayList;
        this.payload=repository;
        this.label=textView;
        this.dialog=dialog1;

    }

    @Override
    public void onClick(View view) {

        switch (mode){
            case 0:
                // In mode 0, label is the selected-tag TextView, payload the TagStore holder,
                // container the tag list layout and dialog the RecyclerView, and all of them are
                // passed on to SaveNameClickListener.
                Object obj = this.label;
                LinearLayout linearLayout = (LinearLayout) this.container;
                Object obj2 = this.payload;
                Dialog dialog = new Dialog((Context)this.context);
                dialog.setContentView(R.layout.dialog_add_tag);
                Window window = dialog.getWindow();
                if (window != null) {
                    WindowBackground.setColor(0, window);
                }
                Window window2 = dialog.getWindow();
                if (window2 != null) {
                    // -1 and -2 give MATCH_PARENT width and WRAP_CONTENT height.
                    window2.setLayout(-1, -2);
                }
                View view2 = dialog.findViewById(R.id.tagInput);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view2, "findViewById(...)");
                EditText editText = (EditText) view2;
                View view3 = dialog.findViewById(R.id.tvYes);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view3, "findViewById(...)");
                TextView tv_yes = (TextView) view3;
                View view4 = dialog.findViewById(R.id.tvNo);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view4, "findViewById(...)");
                TextView tv_no = (TextView) view4;
                tv_yes.setOnClickListener(new SaveNameClickListener(linearLayout, (TextView) obj, editText, (c9.s_2) obj2, (RecyclerView) this.dialog, (Context) this.context, dialog));
                tv_no.setOnClickListener(new DismissClickListener(dialog, 12));
                dialog.show();
                return;
            case 1:
                String filename = (String) this.context;
                Log.d("BBBB11", "onBindViewHolder:******111 " + filename);
                Category tag = null;
                // Takes the first Category whose filename matches; null means this file has no tag
                // row yet.
                for (Object obj3 : (ArrayList) this.container) {
                    if (((Category) obj3).filename.equals(filename)) {
                        tag = (Category) obj3;
                        break;
                    }
                }
                TextView labelView = (TextView) this.label;
                RecordingsAdapter adapter = (RecordingsAdapter) this.payload;
                // If a row exists, every "tag" row with this filename gets the new text through a
                // direct update; otherwise addTag is called with the text first and the filename
                // second.
                if (tag != null) {
                    SQLiteOpenHelper helper = adapter.getDatabase();
                    String[] args = {String.valueOf(filename)};
                    // The label holds whatever TagSelectedCallback last set, or its starting text
                    // if no tag was picked.
                    String newCategory = labelView.getText().toString();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newCategory, "newCategory");
                    SQLiteDatabase db = helper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("text", newCategory);
                    db.update("tag", values, "filename = ?", args);
                } else {
                    adapter.getDatabase().addTag(labelView.getText().toString(), String.valueOf(filename));
                }
                adapter.c();
                ((Dialog) this.dialog).dismiss();

                return;
            case 2: {
                Context ctx = (Context) this.context;
                Dialog tagDialog = new Dialog(ctx);
                tagDialog.setContentView(R.layout.dialog_tag);
                Window tagWindow = tagDialog.getWindow();
                if (tagWindow != null) {
                    WindowBackground.setColor(0, tagWindow);
                }
                Window tagWindow2 = tagDialog.getWindow();
                if (tagWindow2 != null) {
                    tagWindow2.setLayout(-1, -2);
                }
                tagDialog.show();
                View showTagsView = tagDialog.findViewById(R.id.showTagsLayout);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(showTagsView, "findViewById(...)");
                LinearLayout showTagsButton = (LinearLayout) showTagsView;
                View tagListView = tagDialog.findViewById(R.id.tagListLayout);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tagListView, "findViewById(...)");
                LinearLayout tagListLayout = (LinearLayout) tagListView;
                View recyclerView = tagDialog.findViewById(R.id.tagRecycler);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView, "findViewById(...)");
                RecyclerView tagRecycler = (RecyclerView) recyclerView;
                View addTagView = tagDialog.findViewById(R.id.addTagLayout);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(addTagView, "findViewById(...)");
                LinearLayout addTagButton = (LinearLayout) addTagView;
                View selectedTagView = tagDialog.findViewById(R.id.selectedTagText);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(selectedTagView, "findViewById(...)");
                TextView selectedTag = (TextView) selectedTagView;
                View cancelView = tagDialog.findViewById(R.id.tvCancel);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cancelView, "findViewById(...)");
                TextView cancelText = (TextView) cancelView;
                View saveView = tagDialog.findViewById(R.id.tvSave);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(saveView, "findViewById(...)");
                TextView saveText = (TextView) saveView;
                // A vertical list (1) that is not reversed.
                tagRecycler.setLayoutManager(new LinearLayoutManager(ctx, 1, false));
                // The holder lets the add-tag listeners reach this same TagStore instance;
                // SaveNameClickListener reads it from the field a.
                c9.s_2 storeHolder = new c9.s_2(0);
                TagStore tagStore = new TagStore(ctx);
                storeHolder.a = tagStore;
                List tagList = kotlin.collections.CollectionsKt.toMutableList(tagStore.getTags());
                // Picking a tag hides the list, writes the tag into selectedTag and shows a toast,
                // all through TagSelectedCallback.
                StringListAdapter tagAdapter = new StringListAdapter(new TagSelectedCallback(tagListLayout, selectedTag, ctx), tagList);
                tagRecycler.setAdapter(tagAdapter);
                showTagsButton.setOnClickListener(new VisibilityToggleListener(tagListLayout, tagAdapter, 0));
                // Once a tag is added there, SaveNameClickListener gives tagRecycler a new adapter
                // built on ActionHandler(0), so later picks in that list do not set selectedTag.
                addTagButton.setOnClickListener(new TagDialogClickListener(ctx, tagListLayout, selectedTag, storeHolder, tagRecycler, 0));
                ArrayList categories = (ArrayList) this.payload;
                RecordingsAdapter recordingsAdapter = (RecordingsAdapter) this.dialog;
                // Save reads selectedTag when clicked, so the tag chosen in the list is what gets
                // stored for the filename held in label.
                saveText.setOnClickListener(new TagDialogClickListener((String) this.label, categories, recordingsAdapter, selectedTag, tagDialog));
                // Cancel only dismisses the tag dialog; the popup menu is closed just below in
                // either case.
                cancelText.setOnClickListener(new DismissClickListener(tagDialog, 11));
                ((PopupWindow) this.container).dismiss();
                return;
            }
            // Any other mode: context is a RecordFragment. The other slots hold the same things as
            // in mode 0 but go to app.recording.TagDialogClickListener.
            default: {
                RecordFragment fragment = (RecordFragment) this.context;
                // The dialog is tied to the fragment's activity; requireActivity() throws if the
                // fragment is not attached.
                Dialog addTagDialog = new Dialog(fragment.requireActivity());
                addTagDialog.setContentView(R.layout.dialog_add_tag);
                Window addTagWindow = addTagDialog.getWindow();
                if (addTagWindow != null) {
                    WindowBackground.setColor(0, addTagWindow);
                }
                Window addTagWindow2 = addTagDialog.getWindow();
                if (addTagWindow2 != null) {
                    addTagWindow2.setLayout(-1, -2);
                }
                View inputView = addTagDialog.findViewById(R.id.tagInput);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inputView, "findViewById(...)");
                EditText tagInput = (EditText) inputView;
                View yesView = addTagDialog.findViewById(R.id.tvYes);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(yesView, "findViewById(...)");
                TextView yesText = (TextView) yesView;
                View noView = addTagDialog.findViewById(R.id.tvNo);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(noView, "findViewById(...)");
                TextView noText = (TextView) noView;
                yesText.setOnClickListener(new app.recording.TagDialogClickListener((LinearLayout) this.container, (TextView) this.label, tagInput, (c9.s_2) this.payload, (RecyclerView) this.dialog, fragment, addTagDialog));
                noText.setOnClickListener(new DismissClickListener(addTagDialog, 14));
                addTagDialog.show();
                return;
            }
        }
        


    }



   

}
