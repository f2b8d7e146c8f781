/*
 * Saves the typed tag when the dialog's confirm view is clicked. The handler hides the container,
 * shows the text in the tag label, adds the text to the stored tag set, writes the set back to
 * preferences, rebuilds the tag list from storage and dismisses the dialog. Every view it touches
 * and the store wrapper are passed in through the constructor.
 */
package app.recording;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.db.TagStore;
import app.list.ActionHandler;
import app.list.StringListAdapter;

import java.util.List;
import java.util.Set;

public final class TagDialogClickListener implements View.OnClickListener{
    public final LinearLayout dialogContainer;
    public final TextView tagLabel;
    public final EditText tagInput;
    public final c9.s_2 tagStore;
    public final RecyclerView tagList;
    public final RecordFragment fragment;
    public final Dialog dialog;

    public TagDialogClickListener(LinearLayout dialogContainer, TextView tagLabel, EditText tagInput, c9.s_2 tagStore, RecyclerView tagList, RecordFragment fragment, Dialog dialog) {
        this.dialogContainer = dialogContainer;
        this.tagLabel = tagLabel;
        this.tagInput = tagInput;
        this.tagStore = tagStore;
        this.tagList = tagList;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialogContainer.setVisibility(View.GONE);
        this.tagLabel.setText(this.tagInput.getText());
        // Add the entered tag to the stored tag set
        TagStore store = (TagStore) this.tagStore.a;
        String tag = this.tagInput.getText().toString();
        Set storedTags = store.getTags();
        // Adding to a set ignores a tag that is already stored, and empty input is stored as an
        // empty tag.
        storedTags.add(tag);
        // apply writes the set under tagsKey in the background, so the set read below for the list
        // comes from the in-memory preferences.
        store.preferences.edit().putStringSet(store.tagsKey, storedTags).apply();
        this.fragment.getContext();
        this.tagList.setLayoutManager(new LinearLayoutManager(this.tagList.getContext()));
        // The list is built from a fresh getTags read, so it shows the new tag along with those
        // already stored.
        List tags = kotlin.collections.CollectionsKt.toMutableList(((TagStore) this.tagStore.a).getTags());
        this.tagList.setAdapter(new StringListAdapter(new ActionHandler(4), tags));
        // Dismissed last, so the list is already refreshed when the dialog closes.
        this.dialog.dismiss();
    }
}
