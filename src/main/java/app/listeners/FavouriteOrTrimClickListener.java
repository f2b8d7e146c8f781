/*
 * Handles two buttons on the full-screen player, chosen by kind. Kind 0 toggles the current file
 * as a favourite: it flips isFavourite on the activity, swaps the button icon and tint, and
 * deletes or inserts the matching row in the Favourite table of the activity's tagDatabase. Any
 * other kind pauses playback if it is running and opens the trimmer screen, passing the two
 * strings as extras.
 */
package app.listeners;

import android.content.ContentValues;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;

import databinding.FullScreenBinding;
import com.evvatec.audiorecorderapp.Activitys.FullScreenAudioView;
import com.evvatec.audiorecorderapp.Cutter.AudioTrimmerActivity;
import com.evvatec.audiorecorderapp.R;

public final class FavouriteOrTrimClickListener implements View.OnClickListener {

    private final int kind;
    private final FullScreenAudioView activity;
    private final String filename;
    private final String fileUri;

    public FavouriteOrTrimClickListener(FullScreenAudioView activity, String filename, String fileUri, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.filename = filename;
        this.fileUri = fileUri;
    }

    @Override
    public void onClick(View v) {
        String filename = this.filename;
        switch (kind) {
            case 0:
                // isFavourite true means the file is currently a favourite, so this click removes it.
                // The icon and tint must match FavouriteStateUpdater.
                if (Boolean.valueOf(activity.isFavourite).equals(Boolean.TRUE)) {
                    activity.getBinding().favouriteButton.setImageResource(R.drawable.favourite);
                    FullScreenBinding binding = activity.getBinding();
                    ColorStateList untucked = ColorStateList.valueOf(activity.getResources().getColor(R.color.White));
                    binding.favouriteButton.setImageTintList(untucked);
                    SQLiteOpenHelper db = activity.tagDatabase;
                    activity.isFavourite = false;
                    // The delete matches on filename alone, so every Favourite row with this name
                    // is removed, duplicates included. String.valueOf turns a null filename into
                    // the text "null" instead of throwing.
                    db.getWritableDatabase().delete("Favourite", "filename = ?", new String[]{String.valueOf(filename)});
                } else {
                    activity.getBinding().favouriteButton.setImageResource(R.drawable.unfavoriteicon);
                    FullScreenBinding binding2 = activity.getBinding();
                    ColorStateList tucked = ColorStateList.valueOf(activity.getResources().getColor(R.color.black));
                    binding2.favouriteButton.setImageTintList(tucked);
                    SQLiteOpenHelper db = activity.tagDatabase;
                    activity.isFavourite = true;
                    String fileName = String.valueOf(filename);
                    // fileUri must be non-null here, or toString() throws NullPointerException
                    // before anything is inserted.
                    String str = this.fileUri.toString();
                    SQLiteDatabase writableDatabase = db.getWritableDatabase();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("filename", fileName);
                    contentValues.put("fileuri", str);
                    // isfavourite is always stored as 1. Unfavouriting deletes the row rather than
                    // storing 0.
                    contentValues.put("isfavourite", Integer.valueOf(1));
                    // insert() reports failure by returning -1 rather than throwing.
                    writableDatabase.insert("Favourite", null, contentValues);
                }
                break;
            default:
                // Playback is paused before leaving so the audio does not keep running behind the
                // trimmer screen.
                if (activity.isPlaying) {
                    activity.pausePlayback();
                }
                Intent trimIntent = new Intent(activity, AudioTrimmerActivity.class);
                trimIntent.putExtra("URI", filename);
                trimIntent.putExtra("Filename", fileUri);
                activity.startActivity(trimIntent);
                break;
        }
    }
}
