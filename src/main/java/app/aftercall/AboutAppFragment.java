/*
 * Builds the about page in code, with no layout file: a vertical LinearLayout holding the app
 * name, a fixed description and a button. The button starts SplashActivity from the fragment, so
 * the app opens through its splash screen.
 */
package app.aftercall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evvatec.audiorecorderapp.Activitys.SplashActivity;
import com.evvatec.audiorecorderapp.R;

/**
 * Second page of the after-call screen: about the app, with a button that opens it.
 */
public final class AboutAppFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireContext throws IllegalStateException when the fragment isn't attached;
        // onCreateView runs while it is attached.
        Context context = requireContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView name = new TextView(context);
        name.setText(R.string.app_name);
        TextView about = new TextView(context);
        about.setText("Record voice notes, then play, trim, lock and back them up.");
        Button open = new Button(context);
        open.setText("Open app");
        // The lambda uses the fragment's startActivity, which throws if the fragment is no longer
        // attached when the button is clicked.
        open.setOnClickListener(v -> startActivity(new Intent(context, SplashActivity.class)));
        layout.addView(name);
        layout.addView(about);
        layout.addView(open);
        return layout;
    }
}
