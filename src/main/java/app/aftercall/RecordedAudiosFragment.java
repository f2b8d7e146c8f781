/*
 * Builds its view in code. A MediaStore query fills a list of display names, an empty-state label
 * covers the case of no rows, and a tap on any row starts the app's start screen.
 */
package app.aftercall;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evvatec.audiorecorderapp.Activitys.SplashActivity;

import java.util.ArrayList;

/**
 * First page of the after-call screen: the recordings under Music/MyRecordings, newest first.
 * A tap on one opens the app.
 */
public final class RecordedAudiosFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        ArrayList<String> names = new ArrayList<>();
        // Matches any relative path containing Music/MyRecordings, the folder that
        // TrimmerFragment.publish writes to on Android 10 and later, so trimmed files appear here
        // too.
        Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{"_display_name"}, "relative_path LIKE ?", new String[]{"%Music/MyRecordings%"},
                "date_added DESC");
        // A null cursor leaves names empty, so the "No recordings yet" label shows.
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    // Column 0 is the only one projected, the display name.
                    names.add(cursor.getString(0));
                }
            } finally {
                cursor.close();
            }
        }
        ListView list = new ListView(context);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names));
        TextView empty = new TextView(context);
        empty.setText("No recordings yet");
        empty.setGravity(Gravity.CENTER);
        list.setEmptyView(empty);
        // The tapped position is not used; every row opens the same screen.
        list.setOnItemClickListener((parent, view, position, id) ->
                startActivity(new Intent(context, SplashActivity.class)));
        // The empty view shows only from the page itself, in the list's place.
        FrameLayout page = new FrameLayout(context);
        // The empty view is added after the list, so it is drawn on top of it in the frame.
        page.addView(list);
        page.addView(empty);
        return page;
    }
}
