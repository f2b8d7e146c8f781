/*
 * Handles two dialog buttons, chosen by the action code fixed at construction. Holder, value and
 * popup are typed only as Object and are cast differently in each branch. Action 0 confirms a
 * theme: it applies the night mode read from a q_2, saves the theme string from an s_2 in two
 * preference files, recreates the settings activity and dismisses a Dialog. Any other action
 * starts a backup for a recording. Purchased users get a Google Sign-In flow that requests email
 * and a Drive file scope; others are sent to the premium screen or told to go online. A
 * PopupWindow is then dismissed.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import app.ads2.AdsHelper;
import app.list.RecordingsAdapter;
import app.recording.ListenFragment;
import c9.q_2;
import c9.s_2;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.evvatec.audiorecorderapp.Activitys.PremiumActivity;
import com.evvatec.audiorecorderapp.Activitys.SettingActivity;
import androidx.appcompat.app.AppCompatDelegate;
import app.callbacks.ListFragmentHolder;

public final class DialogActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch. The runtime types of holder, value and popup depend on this code, and a
     * mismatch fails with ClassCastException on click.
     */
    private final int action;
    private final Context context;
    private final Object holder;
    private final Object value;
    private final Object popup;

    public DialogActionClickListener(Context context, Object holder, Object value, Object popup, int action) {
        this.action = action;
        this.context = context;
        this.holder = holder;
        this.value = value;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                int REQUEST_CODE_CONSTANT2 = SettingActivity.REQUEST_CODE_CONSTANT;
                int nightMode = ((q_2) holder).a;
                String theme = (String) ((s_2) value).a;
                SettingActivity settingActivity = (SettingActivity) context;
                // setDefaultNightMode changes the mode for the whole app process, not only for
                // this activity.
                AppCompatDelegate.setDefaultNightMode(nightMode);
                SharedPreferences.Editor darkThemeEditor =
                        settingActivity.getSharedPreferences("DarkTheme", Context.MODE_PRIVATE).edit();
                // The same theme string goes under DarkTheme in the DarkTheme file and under
                // selected_theme in ThemePreference, so a reader of either key sees the new
                // choice.
                darkThemeEditor.putString("DarkTheme", theme);
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so the activity recreated below already reads the new value.
                darkThemeEditor.apply();
                SharedPreferences.Editor themeEditor =
                        settingActivity.getSharedPreferences("ThemePreference", Context.MODE_PRIVATE).edit();
                themeEditor.putString("selected_theme", theme);
                themeEditor.apply();
                // recreate() rebuilds the settings screen so its layout picks up the new night
                // mode.
                settingActivity.recreate();
                ((Dialog) popup).dismiss();
                break;
            default:
                if (AdsHelper.getPurchased(context).equals(Boolean.TRUE)) {
                    ListFragmentHolder fragmentHolder = ((RecordingsAdapter) holder).intentLauncher;
                    Uri uri = (Uri) value;
                    ListenFragment listenFragment = (ListenFragment) fragmentHolder.fragment;
                    GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                            .requestEmail()
                            .requestScopes(new Scope("https://www.googleapis.com/auth/drive.file"))
                            .build();
                    GoogleSignInClient signInClient = GoogleSignIn.getClient(listenFragment.requireContext(), gso);
                    Intent googleSigninintent = signInClient.getSignInIntent();
                    // The Uri is stored on the fragment before sign-in starts, because
                    // startActivityForResult returns later; the fragment still holds the Uri when
                    // the REQUEST_SIGN_IN result comes back.
                    listenFragment.pendingUri = uri;
                    listenFragment.startActivityForResult(googleSigninintent, listenFragment.REQUEST_SIGN_IN);
                } else if (AdsHelper.isNetworkConnected(context)) {
                    Intent intent = new Intent(context, PremiumActivity.class);
                    intent.putExtra("Premiumfeature", "listenbackup");
                    context.startActivity(intent);
                } else {
                    Toast.makeText(context, "Please connect to the internet", Toast.LENGTH_SHORT).show();
                }
                ((PopupWindow) popup).dismiss();
                break;
        }
    }
}
