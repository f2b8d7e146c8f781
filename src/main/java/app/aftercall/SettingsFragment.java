/*
 * Returns a single button as the whole page; a tap starts SettingActivity through the fragment.
 */
package app.aftercall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.evvatec.audiorecorderapp.Activitys.SettingActivity;

/**
 * Third page of the after-call screen: opens the app's settings, where the after-call screen and
 * the recording options are changed.
 */
public final class SettingsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        Button settings = new Button(context);
        settings.setText("Settings");
        // Uses the fragment's own startActivity, so the fragment must still be attached; no task
        // flag is added, unlike AfterCallButtonListener.
        settings.setOnClickListener(v -> startActivity(new Intent(context, SettingActivity.class)));
        return settings;
    }
}
