/*
 * Handles taps on the settings screen with one listener type whose behavior is fixed by an index
 * chosen at construction, so each row, switch or dialog button gets its own instance. Depending on
 * the index, onClick does one of several things: it opens a selection dialog that reads the stored
 * choice from SharedPreferences, marks the matching image and hands those images to per-option and
 * OK/cancel listener objects; it gates a feature on purchase status and connectivity; it starts
 * another screen or an external intent; or it writes a checkbox state to preferences. Several
 * branches write fields on the SettingActivity before wiring listeners that receive that same
 * activity. Index 7 must run before 17 and 18, because those two dismiss the dialog that 7 stores
 * on the activity.
 */
package app.listeners;

import kotlin.collections.CollectionsKt;
import app.ads2.AdsHelper;
import c9.q_2;
import c9.s_2;
import kotlin.text.StringsKt;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.evvatec.audiorecorderapp.R;
import com.evvatec.audiorecorderapp.Activitys.GoogleDriveActivity;
import com.evvatec.audiorecorderapp.Activitys.MainActivity;
import com.evvatec.audiorecorderapp.Activitys.PremiumActivity;
import com.evvatec.audiorecorderapp.Activitys.SettingActivity;
import com.evvatec.audiorecorderapp.Ads.ActivityPrivacyPolicy;
import com.evvatec.audiorecorderapp.Language.Change_Language;
import com.evvatec.notes.Lock.Lock_Final_Activity;
import com.evvatec.notes.Lock.Lock_First_Pin_Activity;

import java.util.ArrayList;
import java.util.Objects;

/**
 * The switch in onClick has cases 0 through 22, and any other index falls to the default branch.
 * Instances for indices 17 and 18 are created inside case 7 and never come from the settings rows
 * directly.
 */
public final class SettingsOptionClickListener implements View.OnClickListener {

    /**
     * Selects the branch taken in onClick and never changes after construction. A negative value
     * or one above 22 is not rejected; it silently runs the default branch, which stores the
     * popup-saving checkbox state.
     */
    public final int optionIndex;
    /**
     * Host screen that every branch uses as its Context. It supplies the view binding for the
     * checkboxes and carries the preference-backed fields and the auto-start dialog that other
     * instances of this class read later.
     */
    public final SettingActivity settingActivity;

    /**
     * Stores both arguments as given, with no range check on the index and no null check on the
     * activity. A null activity only fails later, when onClick first dereferences it.
     */
    public SettingsOptionClickListener(SettingActivity settingActivity, int optionIndex) {
        this.optionIndex = optionIndex;
        this.settingActivity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        // Each case ends in return, so exactly one branch runs per tap and no case falls through
        // into the next.
        switch (optionIndex) {
            // Theme picker. It builds a dialog, preselects the stored theme, and leaves the actual
            // theme change to the OK listener, which receives the shared selection objects.
            case 0: {
                int i = SettingActivity.REQUEST_CODE_CONSTANT;
                Context context = this.settingActivity;

                // Create the dialog
                Dialog dialog = new Dialog(context);
                // The content view must be set before the findViewById calls below. Otherwise
                // those lookups return null and the casts and setOnClickListener calls fail.
                dialog.setContentView(R.layout.theme_selection_dialog);

                // A fully transparent color (ARGB 0) replaces the window's default background, so
                // only what the layout itself draws is visible around the dialog content.
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }

                // The arguments -1 and -2 are the platform values for match-parent and
                // wrap-content. The dialog therefore spans the window width while its height
                // follows the content. The window is fetched again and null-checked separately
                // before each call.
                Window window2 = dialog.getWindow();
                if (window2 != null) {
                    window2.setLayout(-1, -2);
                }

                // Each lookup is cast straight to its widget type. A missing id or a different
                // widget type in the layout gives a null or a ClassCastException here, not a
                // silent fallback.
                View defaultThemeView = dialog.findViewById(R.id.default_theme_);
                LinearLayout defaultTheme = (LinearLayout) defaultThemeView;

                View lightThemeView = dialog.findViewById(R.id.light_theme_);
                LinearLayout lightTheme = (LinearLayout) lightThemeView;

                View darkThemeView = dialog.findViewById(R.id.dark_theme_);
                LinearLayout darkTheme = (LinearLayout) darkThemeView;

                View cancelView = dialog.findViewById(R.id.tvCancel);
                TextView cancelButton = (TextView) cancelView;

                View okView = dialog.findViewById(R.id.tvOk);
                TextView okButton = (TextView) okView;

                // The three images show the selection marks for the default, light and dark rows,
                // in that order. The branch below and the ThemeOptionClickListener instances both
                // update them.
                View checkboxTheme1View = dialog.findViewById(R.id.cbTheme_);
                ImageView checkboxTheme1 = (ImageView) checkboxTheme1View;

                View checkboxTheme2View = dialog.findViewById(R.id.cbTheme2_);
                ImageView checkboxTheme2 = (ImageView) checkboxTheme2View;

                View checkboxTheme3View = dialog.findViewById(R.id.cbTheme3_);
                ImageView checkboxTheme3 = (ImageView) checkboxTheme3View;

                // Retrieve the saved theme from preferences
                s_2 selectedTheme = new s_2(0);
                // The preference file and key are the ones this dialog reads. When nothing is
                // saved yet, getString returns "system_default", so a first run marks the first
                // row.
                SharedPreferences preferences = context.getSharedPreferences("ThemePreference", Context.MODE_PRIVATE);
                String savedTheme = preferences.getString("selected_theme", "system_default");

                // Guards against a null result, so the string switch below always gets a non-null
                // value and never throws a NullPointerException.
                if (savedTheme == null) {
                    savedTheme = "system_default";
                }
                // The selected theme string is placed in selectedTheme.a. The same object is later
                // given to every row listener and to the OK listener, so they all see one shared
                // value.
                selectedTheme.a = savedTheme;

                // Set the current mode based on the saved theme
                q_2 selectedMode = new q_2(0);
                // Starts at night-mode NO. A saved string other than the three known ones matches
                // no case below, which leaves this mode in place and the three images as the
                // layout defined them.
                selectedMode.a = AppCompatDelegate.MODE_NIGHT_NO;

                // Update checkboxes based on the saved theme
                switch (savedTheme.hashCode()) {
                    case -1984016335:
                        if (savedTheme.equals("system_default")) {
                            checkboxTheme1.setImageResource(R.drawable.selected);
                            checkboxTheme2.setImageResource(R.drawable.unselected);
                            checkboxTheme3.setImageResource(R.drawable.unselected);
                            selectedMode.a = AppCompatDelegate.MODE_NIGHT_NO;
                        }
                        break;
                    case 3075958:
                        if (savedTheme.equals("dark")) {
                            checkboxTheme1.setImageResource(R.drawable.unselected);
                            checkboxTheme2.setImageResource(R.drawable.unselected);
                            checkboxTheme3.setImageResource(R.drawable.selected);
                            selectedMode.a = AppCompatDelegate.MODE_NIGHT_YES;
                        }
                        break;
                    case 102970646:
                        if (savedTheme.equals("light")) {
                            checkboxTheme1.setImageResource(R.drawable.unselected);
                            checkboxTheme2.setImageResource(R.drawable.selected);
                            checkboxTheme3.setImageResource(R.drawable.unselected);
                            selectedMode.a = AppCompatDelegate.MODE_NIGHT_NO;
                        }
                        break;
                }

                // Set click listeners for theme options
                defaultTheme.setOnClickListener(new ThemeOptionClickListener(checkboxTheme1, checkboxTheme2, checkboxTheme3, selectedTheme, selectedMode, 0));
                // The light row receives index 1, matching the second image that the saved-theme
                // branch above marks for light.
                lightTheme.setOnClickListener(new ThemeOptionClickListener(checkboxTheme1, checkboxTheme2, checkboxTheme3, selectedTheme, selectedMode, 1));
                darkTheme.setOnClickListener(new ThemeOptionClickListener(checkboxTheme1, checkboxTheme2, checkboxTheme3, selectedTheme, selectedMode, 2));

                // Set click listeners for cancel and ok buttons
                cancelButton.setOnClickListener(new DismissClickListener(dialog, 7));
                // OK receives the context, the shared mode and theme objects and the dialog. It
                // reads them when tapped, so it applies the last row chosen, not the value loaded
                // at open.
                okButton.setOnClickListener(new DialogActionClickListener(context, selectedMode, selectedTheme, dialog, 0));

                // Show the dialog
                dialog.show();
                // The dialog reference is held only by its listeners after this point, so nothing
                // else in this class can dismiss it later.
                return;
            }
            // App-lock entry. A purchased user goes into the lock flow; anyone else is sent to the
            // premium screen when online, or shown a toast when offline.
            case 1: {
                int REQUEST_CODE_CONSTANT = SettingActivity.REQUEST_CODE_CONSTANT;

                // Calling equals(true) autoboxes the literal to a Boolean. The check is true only
                // when getPurchased returns a Boolean true; any other object gives false and
                // routes to the premium path.
                if (AdsHelper.getPurchased(this.settingActivity).equals(true)) {
                    String get_pin = AdsHelper.getPin(this.settingActivity);
                    // With no stored PIN, a static flag on MainActivity is set before the
                    // first-PIN screen starts. The flag is written first so it is already set when
                    // that screen is created.
                    if (get_pin == null) {
                        MainActivity.sNoFileToLock = true;
                        this.settingActivity.startActivity(new Intent(this.settingActivity, Lock_First_Pin_Activity.class));
                    } else {
                        // With an existing PIN, the final lock screen opens with the extra
                        // "INTENTE_STRING" set to "ChangePin". The string key and value must match
                        // what that screen reads.
                        this.settingActivity.startActivity(new Intent(this.settingActivity, Lock_Final_Activity.class)
                                .putExtra("INTENTE_STRING", "ChangePin"));
                    }
                } else if (AdsHelper.isNetworkConnected(this.settingActivity)) {
                    // The "Premiumfeature" extra names the feature that led here. Each gated
                    // branch in this class passes its own value, such as lockfunction,
                    // listenbackup, duringcall or aftercallscreen.
                    this.settingActivity.startActivity(new Intent(this.settingActivity, PremiumActivity.class)
                            .putExtra("Premiumfeature", "lockfunction"));
                } else {
                    // A duration of 0 is the short toast length, the same as the
                    // Toast.LENGTH_SHORT used in later branches.
                    Toast.makeText(this.settingActivity, "Please connect to the internet", 0).show();
                }
                return;
            }
            // Cloud-backup entry with the same three-way gate as the lock option: purchased opens
            // the drive screen, online opens premium with "listenbackup", offline shows a toast.
            case 2: {
                int REQUEST_CODE_CONSTANT2 = SettingActivity.REQUEST_CODE_CONSTANT;

                if (AdsHelper.getPurchased(this.settingActivity).equals(true)) {
                    this.settingActivity.startActivity(new Intent(this.settingActivity, GoogleDriveActivity.class));
                } else if (AdsHelper.isNetworkConnected(this.settingActivity)) {
                    this.settingActivity.startActivity(new Intent(this.settingActivity, PremiumActivity.class)
                            .putExtra("Premiumfeature", "listenbackup"));
                } else {
                    Toast.makeText(this.settingActivity, "Please connect to the internet", 0).show();
                }
                return;
            }
            case 3: {
                int REQUEST_CODE_CONSTANT3 = SettingActivity.REQUEST_CODE_CONSTANT;
                // Cases 3 through 6 reset this shared static counter to 1 before leaving the
                // screen, so any other code reading AdsHelper.counter sees that reset.
                AdsHelper.counter = 1;

                PackageInfo gtInf;
                // Looking up the app's own package should succeed. If it does not, the checked
                // exception is rethrown unchecked, which ends the tap with a crash instead of an
                // email.
                try {
                    gtInf = settingActivity.getPackageManager().getPackageInfo(settingActivity.getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e2) {
                    throw new RuntimeException(e2);
                }

                // A null versionName is not replaced, so string concatenation would produce "App
                // Version: null" in the body.
                String versionName = gtInf != null ? gtInf.versionName : null;
                // Build.MANUFACTURER and Build.MODEL are joined by one space. For a device whose
                // maker is M and model is X, the line reads "Device Name: M X".
                String deviceInfo = "Device Name: " + Build.MANUFACTURER + " " + Build.MODEL;
                String androidVersion = "Android Version: " + Build.VERSION.SDK_INT;
                // Worked example: on a device reporting SDK_INT 34, the second line reads "Android
                // Version: 34". Device name and a "Feedback:-" prompt follow, and the result is
                // passed through StringsKt.trimIndent before use.
                String emailBody = "\n              " + ("App Version: " + versionName) + "\n              " + androidVersion + "\n              ";
                // The device line is appended after the last indented line break, so it has no
                // indent of its own in the source string. Before trimming, the text is a blank
                // first line, then the version, SDK and device lines, then the Feedback line and a
                // whitespace-only last line.
                emailBody = emailBody + deviceInfo;
                emailBody = emailBody + "\n               Feedback:- \n                 ";
                // Kotlin's trimIndent drops the blank first and last lines and removes the
                // smallest indent found on the non-blank lines. The Feedback line carries one more
                // space than the others, so it keeps a single leading space after trimming.
                emailBody = StringsKt.trimIndent(emailBody);

                // SENDTO with a bare mailto URI limits the handlers to email apps. The recipient
                // is carried in the EMAIL extra, which must be a String array, not in the URI.
                Intent emailIntent = new Intent("android.intent.action.SENDTO");
                emailIntent.setData(Uri.parse("mailto:"));
                emailIntent.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@mail.example"});
                emailIntent.putExtra("android.intent.extra.SUBJECT", "Voice Recorder");
                emailIntent.putExtra("android.intent.extra.TEXT", emailBody);
                // The package restriction makes the intent resolve only inside that one app, so no
                // app picker is shown.
                emailIntent.setPackage("com.google.android.gm");

                // The email intent is launched from the settings activity, so the feedback screen
                // opens on top of settings.
                settingActivity.startActivity(emailIntent);
                return;
            }
            case 4: {
                int REQUEST_CODE_CONSTANT4 = SettingActivity.REQUEST_CODE_CONSTANT;

                AdsHelper.counter = 1;

                try {
                    // Plain-text share intent. The chooser created below makes the system show an
                    // app picker every time instead of reusing a default app.
                    Intent shareIntent = new Intent("android.intent.action.SEND");
                    shareIntent.setType("text/plain");

                    // The store link is built from the running package name. For a package named
                    // p.q, the link ends in "details?id=p.q", followed by two line breaks.
                    String message = "\n" +
                            "🗂️ Keep your recordings organized and secure with this easy-to-use Voice Recorder app—works like a charm!\n" +
                            "https://play.google.com/store/apps/details?id=" + settingActivity.getPackageName() + "\n\n";

                    // The subject is the localized app name from resources. Apps that ignore
                    // EXTRA_SUBJECT only see the text message.
                    shareIntent.putExtra("android.intent.extra.SUBJECT", settingActivity.getString(R.string.app_name));
                    shareIntent.putExtra("android.intent.extra.TEXT", message);

                    Intent chooserIntent = Intent.createChooser(shareIntent, "choose one");
                    // Any exception while building or launching the share intent is caught and
                    // ignored, so a failure leaves the user on the settings screen with no
                    // message.
                    settingActivity.startActivity(chooserIntent);
                } catch (Exception e) {
                }
                return;
            }
            case 5: {
                int REQUEST_CODE_CONSTANT5 = SettingActivity.REQUEST_CODE_CONSTANT;
                AdsHelper.counter = 1;

                // The market scheme opens the app's store page in a handler that can resolve that
                // URI. The package name is appended unchanged after "id=".
                Intent viewIntent = new Intent("android.intent.action.VIEW",
                        Uri.parse("market://details?id=" + settingActivity.getPackageName()));
                // The value 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, so the store page starts
                // in its own task rather than in the settings task.
                viewIntent.addFlags(268435456);

                settingActivity.startActivity(viewIntent);
                return;
            }
            case 6: {
                int REQUEST_CODE_CONSTANT6 = SettingActivity.REQUEST_CODE_CONSTANT;
                AdsHelper.counter = 1;

                // Opens the in-app privacy policy screen after the counter reset above. No extras
                // are passed.
                settingActivity.startActivity(new Intent(settingActivity, ActivityPrivacyPolicy.class));
                return;
            }
            case 7: {
                int REQUEST_CODE_CONSTANT7 = SettingActivity.REQUEST_CODE_CONSTANT;

                // The dialog is stored on the activity rather than in a local variable. The
                // separate instances created below for indices 17 and 18 have no other way to
                // reach it when they dismiss it.
                settingActivity.autoStartDialog = new Dialog(settingActivity);
                settingActivity.autoStartDialog.setContentView(R.layout.call_screen_autostart_dialog);
                Window window = settingActivity.autoStartDialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }
                Window window2 = settingActivity.autoStartDialog.getWindow();
                if (window2 != null) {
                    window2.setLayout(-1, -2);
                }
                // The dialog is shown before its views are looked up. The lookups still work
                // because the content view was set earlier.
                settingActivity.autoStartDialog.show();

                ImageView imageViewClose7 = settingActivity.autoStartDialog.findViewById(R.id.iv_close);
                TextView textViewAllow7 = settingActivity.autoStartDialog.findViewById(R.id.tvAllow);

                // The close and allow buttons are wired to new instances of this same class, so
                // their taps come back into this switch as cases 17 and 18.
                imageViewClose7.setOnClickListener(new SettingsOptionClickListener(settingActivity, 17));
                textViewAllow7.setOnClickListener(new SettingsOptionClickListener(settingActivity, 18));
                return;
            }
            case 8: {
                int REQUEST_CODE_CONSTANT8 = SettingActivity.REQUEST_CODE_CONSTANT;
                // Delegates to the activity's back handling, so whatever that activity does on
                // back also happens for this control.
                settingActivity.onBackPressed();
                return;
            }
            // Recording-quality picker. Images check1 to check4 mark Hi-Fi, High, Medium and Low,
            // in that order.
            case 9: {
                int REQUEST_CODE_CONSTANT9 = SettingActivity.REQUEST_CODE_CONSTANT;

                SettingActivity activity9 = this.settingActivity;
                Dialog dialog9 = new Dialog(activity9);
                dialog9.setContentView(R.layout.recording_quality_settings_dialog);

                Window window = dialog9.getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }
                Window window2 = dialog9.getWindow();
                if (window2 != null) {
                    window2.setLayout(-1, -2);
                }

                dialog9.show();

                LinearLayout option1 = dialog9.findViewById(R.id.option1);
                LinearLayout option2 = dialog9.findViewById(R.id.option2);
                LinearLayout option3 = dialog9.findViewById(R.id.option3);
                LinearLayout option4 = dialog9.findViewById(R.id.option4);

                ImageView check1 = dialog9.findViewById(R.id.check1);
                ImageView check2 = dialog9.findViewById(R.id.check2);
                ImageView check3 = dialog9.findViewById(R.id.check3);
                ImageView check4 = dialog9.findViewById(R.id.check4);

                TextView btnCancel = dialog9.findViewById(R.id.tvCancel);
                TextView btnOk = dialog9.findViewById(R.id.tvOk);

                ImageView iv = dialog9.findViewById(R.id.iv);

                // "Medium" is assigned first so that it serves as the getString default. It also
                // remains the value if reading preferences throws, because the catch leaves the
                // field untouched.
                activity9.recordingQuality = "Medium";
                try {
                    SharedPreferences sharedPreferences = activity9.getSharedPreferences("Recording_Quality", Context.MODE_PRIVATE);
                    activity9.recordingQuality = sharedPreferences.getString("Recording_Quality", activity9.recordingQuality);
                } catch (Exception e) {
                }

                // The extra image is hidden for purchased users and shown otherwise. Its
                // visibility is set each time the dialog opens.
                if (AdsHelper.getPurchased(activity9).equals(true)) {
                    iv.setVisibility(View.GONE);
                } else {
                    iv.setVisibility(View.VISIBLE);
                }

                // A stored value other than the four listed leaves all four images as the layout
                // defined them. For example, "Low" marks only check4, the last row.
                switch (activity9.recordingQuality) {
                    case "Low":
                        check1.setImageResource(R.drawable.unselected);
                        check2.setImageResource(R.drawable.unselected);
                        check3.setImageResource(R.drawable.unselected);
                        check4.setImageResource(R.drawable.selected);
                        break;
                    case "Medium":
                        check1.setImageResource(R.drawable.unselected);
                        check2.setImageResource(R.drawable.unselected);
                        check3.setImageResource(R.drawable.selected);
                        check4.setImageResource(R.drawable.unselected);
                        break;
                    case "High":
                        check1.setImageResource(R.drawable.unselected);
                        check2.setImageResource(R.drawable.selected);
                        check3.setImageResource(R.drawable.unselected);
                        check4.setImageResource(R.drawable.unselected);
                        break;
                    case "Hi-Fi":
                        check1.setImageResource(R.drawable.selected);
                        check2.setImageResource(R.drawable.unselected);
                        check3.setImageResource(R.drawable.unselected);
                        check4.setImageResource(R.drawable.unselected);
                        break;
                }

                // Indices 0 to 3 go to option1 to option4. All four listeners receive the same
                // four images so that any tap can move the single mark.
                option1.setOnClickListener(new RecordingQualityClickListener(activity9, check1, check2, check3, check4, 0));
                option2.setOnClickListener(new RecordingQualityClickListener(activity9, check1, check2, check3, check4, 1));
                option3.setOnClickListener(new RecordingQualityClickListener(activity9, check1, check2, check3, check4, 2));
                option4.setOnClickListener(new RecordingQualityClickListener(activity9, check1, check2, check3, check4, 3));

                // The dialogs in this class pass these dismiss/confirm index pairs: quality 2/1,
                // format 5/4, sampling 4/3, bitrate 8/6, channel 6/5, mode 3/2. The theme dialog
                // passes 7 to dismiss and uses a different confirm listener.
                btnCancel.setOnClickListener(new DismissClickListener(dialog9, 2));
                btnOk.setOnClickListener(new SettingsDialogClickListener(activity9, dialog9, 1));
                return;
            }
            // Output-format picker. The current format comes from AdsHelper rather than a
            // preference read written out here.
            case 10: {
                int REQUEST_CODE_CONSTANT10 = SettingActivity.REQUEST_CODE_CONSTANT;
                SettingActivity activity10 = this.settingActivity;
                Dialog dialog10 = new Dialog(activity10);
                dialog10.setContentView(R.layout.encode_quality_dialog);

                Window window2 = dialog10.getWindow();
                if (window2 != null) {
                    window2.setBackgroundDrawable(new ColorDrawable(0));
                }

                Window window3 = dialog10.getWindow();
                if (window3 != null) {
                    window3.setLayout(-1, -2);
                }

                dialog10.show();

                LinearLayout mp3Layout = dialog10.findViewById(R.id.mp3);
                LinearLayout m4aLayout = dialog10.findViewById(R.id.m4a);
                LinearLayout aacLayout = dialog10.findViewById(R.id.aac);
                LinearLayout amrLayout = dialog10.findViewById(R.id.amr);

                ImageView mp3CheckImageView = dialog10.findViewById(R.id.cbMp3);
                ImageView m4aCheckImageView = dialog10.findViewById(R.id.cbm4a);
                ImageView aacCheckImageView = dialog10.findViewById(R.id.cbAac);
                ImageView amrCheckImageView = dialog10.findViewById(R.id.cbAmr);

                TextView cancelButton10 = dialog10.findViewById(R.id.tvCancel);
                TextView okButton10 = dialog10.findViewById(R.id.tvOk);

                // The format is stored on the activity before the listeners are wired, so the row
                // and OK listeners created below are given an activity that already holds it.
                activity10.outputFormat = AdsHelper.getRecordingFormat(activity10);
                Log.d("TESTSSS", "RecordingFormat: " + activity10.outputFormat);

                switch (activity10.outputFormat) {
                    case "amr":
                        mp3CheckImageView.setImageResource(R.drawable.unselected);
                        m4aCheckImageView.setImageResource(R.drawable.unselected);
                        aacCheckImageView.setImageResource(R.drawable.selected);
                        amrCheckImageView.setImageResource(R.drawable.unselected);
                        break;
                    case "aac":
                        mp3CheckImageView.setImageResource(R.drawable.unselected);
                        m4aCheckImageView.setImageResource(R.drawable.selected);
                        aacCheckImageView.setImageResource(R.drawable.unselected);
                        amrCheckImageView.setImageResource(R.drawable.unselected);
                        break;
                    case "m4a":
                        mp3CheckImageView.setImageResource(R.drawable.selected);
                        m4aCheckImageView.setImageResource(R.drawable.unselected);
                        aacCheckImageView.setImageResource(R.drawable.unselected);
                        amrCheckImageView.setImageResource(R.drawable.unselected);
                        break;
                    case "mp3":
                        mp3CheckImageView.setImageResource(R.drawable.unselected);
                        m4aCheckImageView.setImageResource(R.drawable.unselected);
                        aacCheckImageView.setImageResource(R.drawable.unselected);
                        amrCheckImageView.setImageResource(R.drawable.selected);
                        break;
                }

                // Indices 4 to 7 continue after the 0 to 3 used by the quality dialog. This lets
                // one listener class serve both dialogs, with each index appearing in only one of
                // them.
                mp3Layout.setOnClickListener(new RecordingQualityClickListener(activity10, mp3CheckImageView, m4aCheckImageView, aacCheckImageView, amrCheckImageView, 4));
                m4aLayout.setOnClickListener(new RecordingQualityClickListener(activity10, mp3CheckImageView, m4aCheckImageView, aacCheckImageView, amrCheckImageView, 5));
                aacLayout.setOnClickListener(new RecordingQualityClickListener(activity10, mp3CheckImageView, m4aCheckImageView, aacCheckImageView, amrCheckImageView, 6));
                amrLayout.setOnClickListener(new RecordingQualityClickListener(activity10, mp3CheckImageView, m4aCheckImageView, aacCheckImageView, amrCheckImageView, 7));

                cancelButton10.setOnClickListener(new DismissClickListener(dialog10, 5));
                okButton10.setOnClickListener(new SettingsDialogClickListener(activity10, dialog10, 4));
                return;
            }
            // Sampling-rate picker with eight rows, from 96 kHz down to 8 kHz. The images are
            // listed in that same order everywhere below.
            case 11: {
                int REQUEST_CODE_CONSTANT11 = SettingActivity.REQUEST_CODE_CONSTANT;

                SettingActivity activity11 = this.settingActivity;
                Dialog dialog11 = new Dialog(activity11);
                dialog11.setContentView(R.layout.sampling_rate_dialog);

                Window window = dialog11.getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }

                Window window2 = dialog11.getWindow();
                if (window2 != null) {
                    window2.setLayout(-1, -2);
                }

                dialog11.show();

                LinearLayout samplingRate96Option = dialog11.findViewById(R.id.sampling_rate_96);
                LinearLayout samplingRate48Option = dialog11.findViewById(R.id.sampling_rate_48);
                LinearLayout samplingRate44Option = dialog11.findViewById(R.id.sampling_rate_44);
                LinearLayout samplingRate32Option = dialog11.findViewById(R.id.sampling_rate_32);
                LinearLayout samplingRate22Option = dialog11.findViewById(R.id.sampling_rate_22);
                LinearLayout samplingRate16Option = dialog11.findViewById(R.id.sampling_rate_16);
                LinearLayout samplingRate11Option = dialog11.findViewById(R.id.sampling_rate_11);
                LinearLayout samplingRate8Option = dialog11.findViewById(R.id.sampling_rate_8);

                ImageView checkImageViewSamplingRate96 = dialog11.findViewById(R.id.cbSamplingRate96);
                ImageView checkImageViewSamplingRate48 = dialog11.findViewById(R.id.cbSamplingRate48);
                ImageView checkImageViewSamplingRate44 = dialog11.findViewById(R.id.cbSamplingRate44);
                ImageView checkImageViewSamplingRate32 = dialog11.findViewById(R.id.cbSamplingRate32);
                ImageView checkImageViewSamplingRate22 = dialog11.findViewById(R.id.cbSamplingRate22);
                ImageView checkImageViewSamplingRate16 = dialog11.findViewById(R.id.cbSamplingRate16);
                ImageView checkImageViewSamplingRate11 = dialog11.findViewById(R.id.cbSamplingRate11);
                ImageView checkImageViewSamplingRate8 = dialog11.findViewById(R.id.cbSamplingRate8);

                TextView cancelButton11 = dialog11.findViewById(R.id.tvCancel);
                TextView okButton11 = dialog11.findViewById(R.id.tvOk);

                // "48kHz" is the value both when nothing is stored and when the preference read
                // throws, so the field is always set before the switch.
                try {
                    SharedPreferences sharedPreferences = activity11.getSharedPreferences("Sampling_Rate", Context.MODE_PRIVATE);
                    activity11.samplingRate = sharedPreferences.getString("Sampling_Rate", "48kHz");
                } catch (Exception e) {
                    activity11.samplingRate = "48kHz";
                }

                // Exactly one image is marked for each known string. For example, "44kHz" selects
                // the third image. An unknown string marks nothing and leaves the layout's images
                // unchanged.
                switch (activity11.samplingRate) {
                    case "8kHz":
                        checkImageViewSamplingRate96.setImageResource(R.drawable.unselected);
                        checkImageViewSamplingRate48.setImageResource(R.drawable.unselected);
                        checkImageViewSamplingRate44.setImageResource(R.drawable.unselected);
                        checkImageViewSamplingRate32.setImageResource(R.drawable.unselected);
                        checkImageViewSamplingRate22.setImageResource(R.drawable.unselected);
                        checkImageViewSamplingRate16.setImageResource(R.drawable.unselected);
                        checkImageViewSamplingRate11.setImageResource(R.drawable.unselected);
                        checkImageViewSamplingRate8.setImageResource(R.drawable.selected);
                        break;
                    case "11kHz":
                        checkImageViewSamplingRate96.setImageResource(R.drawable.unselected);
                        checkImageViewSamplingRate48.setImageResource(R.drawable.unselected);
                        checkImageViewSamplingRate44.setImageResource(R.drawable.unselected);
                        checkImageViewSamplingRate32.setImageResource(R.drawable.unselected);
                        checkImageViewSamplingRate22.setImageResource(R.drawable.unselected);
                        checkImageViewSamplingRate16.setImageResource(R.drawable.unselected);
                        checkImageViewSamplingRate11.setImageResource(R.drawable.selected);
                        checkImageViewSamplingRate8.setImageResource(R.drawable.unselected);
                        break;
                    case "16kHz":
                        checkImageViewSamplingRate96.setImageResource(R.drawable.unselected);
                        checkImageViewSamplingRate48.setImageResource(R.drawable.unselected);
                        checkImageViewSamplingRate44.setImageResource(R.drawable.unselected);
                        checkImageViewSamplingRate32.setImageResource(R.drawable.unselected);
                        checkImageViewSamplingRate22.setImageResource(R.drawable.unselected);
                        checkImageViewSamplingRate16.setImageResource(R.drawable.selected);
                        checkImageViewSamplingRate11.setImageResource(R.drawable.unselected);
                        checkImageViewSamplingRate8.setImageResource(R.drawable.unselected);
                        break;
                    case "22kHz":
                        checkImageViewSamplingRate96.setImageResource(R.drawable.unselected);
                        checkImageViewSamplingRate48.setImageResource(R.drawable.unselected);
                        checkImageViewSamplingRate44.setImageResource(R.drawable.unselected);
                        checkImageViewSamplingRate32.setImageResource(R.drawable.unselected);
                        checkImageViewSamplingRate22.setImageResource(R.drawable.selected);
                        checkImageViewSamplingRate16.setImageResource(R.drawable.unselected);
                        checkImageViewSamplingRate11.setImageResource(R.drawable.unselected);
                        checkImageViewSamplingRate8.setImageResource(R.drawable.unselected);
                        break;
                    case "32kHz":
                        checkImageViewSamplingRate96.setImageResource(R.drawable.unselected);
                        checkImageViewSamplingRate48.setImageResource(R.drawable.unselected);
                        checkImageViewSamplingRate44.setImageResource(R.drawable.unselected);
                        checkImageViewSamplingRate32.setImageResource(R.drawable.selected);
                        checkImageViewSamplingRate22.setImageResource(R.drawable.unselected);
                        checkImageViewSamplingRate16.setImageResource(R.drawable.unselected);
                        checkImageViewSamplingRate11.setImageResource(R.drawable.unselected);
                        checkImageViewSamplingRate8.setImageResource(R.drawable.unselected);
                        break;
                    case "44kHz":
                        checkImageViewSamplingRate96.setImageResource(R.drawable.unselected);
                        checkImageViewSamplingRate48.setImageResource(R.drawable.unselected);
                        checkImageViewSamplingRate44.setImageResource(R.drawable.selected);
                        checkImageViewSamplingRate32.setImageResource(R.drawable.unselected);
                        checkImageViewSamplingRate22.setImageResource(R.drawable.unselected);
                        checkImageViewSamplingRate16.setImageResource(R.drawable.unselected);
                        checkImageViewSamplingRate11.setImageResource(R.drawable.unselected);
                        checkImageViewSamplingRate8.setImageResource(R.drawable.unselected);
                        break;
                    case "48kHz":
                        checkImageViewSamplingRate96.setImageResource(R.drawable.unselected);
                        checkImageViewSamplingRate48.setImageResource(R.drawable.selected);
                        checkImageViewSamplingRate44.setImageResource(R.drawable.unselected);
                        checkImageViewSamplingRate32.setImageResource(R.drawable.unselected);
                        checkImageViewSamplingRate22.setImageResource(R.drawable.unselected);
                        checkImageViewSamplingRate16.setImageResource(R.drawable.unselected);
                        checkImageViewSamplingRate11.setImageResource(R.drawable.unselected);
                        checkImageViewSamplingRate8.setImageResource(R.drawable.unselected);
                        break;
                    case "96kHz":
                        checkImageViewSamplingRate96.setImageResource(R.drawable.selected);
                        checkImageViewSamplingRate48.setImageResource(R.drawable.unselected);
                        checkImageViewSamplingRate44.setImageResource(R.drawable.unselected);
                        checkImageViewSamplingRate32.setImageResource(R.drawable.unselected);
                        checkImageViewSamplingRate22.setImageResource(R.drawable.unselected);
                        checkImageViewSamplingRate16.setImageResource(R.drawable.unselected);
                        checkImageViewSamplingRate11.setImageResource(R.drawable.unselected);
                        checkImageViewSamplingRate8.setImageResource(R.drawable.unselected);
                        break;
                }

                // Row indices 0 to 7 follow the 96-to-8 kHz order. Every listener receives all
                // eight images in the same order, so a tap can clear the other seven.
                samplingRate96Option.setOnClickListener(new SamplingRateClickListener(activity11, checkImageViewSamplingRate96, checkImageViewSamplingRate48,
                        checkImageViewSamplingRate44, checkImageViewSamplingRate32, checkImageViewSamplingRate22,
                        checkImageViewSamplingRate16, checkImageViewSamplingRate11, checkImageViewSamplingRate8, 0));

                samplingRate48Option.setOnClickListener(new SamplingRateClickListener(activity11, checkImageViewSamplingRate96, checkImageViewSamplingRate48,
                        checkImageViewSamplingRate44, checkImageViewSamplingRate32, checkImageViewSamplingRate22,
                        checkImageViewSamplingRate16, checkImageViewSamplingRate11, checkImageViewSamplingRate8, 1));

                samplingRate44Option.setOnClickListener(new SamplingRateClickListener(activity11, checkImageViewSamplingRate96, checkImageViewSamplingRate48,
                        checkImageViewSamplingRate44, checkImageViewSamplingRate32, checkImageViewSamplingRate22,
                        checkImageViewSamplingRate16, checkImageViewSamplingRate11, checkImageViewSamplingRate8, 2));

                samplingRate32Option.setOnClickListener(new SamplingRateClickListener(activity11, checkImageViewSamplingRate96, checkImageViewSamplingRate48,
                        checkImageViewSamplingRate44, checkImageViewSamplingRate32, checkImageViewSamplingRate22,
                        checkImageViewSamplingRate16, checkImageViewSamplingRate11, checkImageViewSamplingRate8, 3));

                samplingRate22Option.setOnClickListener(new SamplingRateClickListener(activity11, checkImageViewSamplingRate96, checkImageViewSamplingRate48,
                        checkImageViewSamplingRate44, checkImageViewSamplingRate32, checkImageViewSamplingRate22,
                        checkImageViewSamplingRate16, checkImageViewSamplingRate11, checkImageViewSamplingRate8, 4));

                samplingRate16Option.setOnClickListener(new SamplingRateClickListener(activity11, checkImageViewSamplingRate96, checkImageViewSamplingRate48,
                        checkImageViewSamplingRate44, checkImageViewSamplingRate32, checkImageViewSamplingRate22,
                        checkImageViewSamplingRate16, checkImageViewSamplingRate11, checkImageViewSamplingRate8, 5));

                samplingRate11Option.setOnClickListener(new SamplingRateClickListener(activity11, checkImageViewSamplingRate96, checkImageViewSamplingRate48,
                        checkImageViewSamplingRate44, checkImageViewSamplingRate32, checkImageViewSamplingRate22,
                        checkImageViewSamplingRate16, checkImageViewSamplingRate11, checkImageViewSamplingRate8, 6));

                samplingRate8Option.setOnClickListener(new SamplingRateClickListener(activity11, checkImageViewSamplingRate96, checkImageViewSamplingRate48,
                        checkImageViewSamplingRate44, checkImageViewSamplingRate32, checkImageViewSamplingRate22,
                        checkImageViewSamplingRate16, checkImageViewSamplingRate11, checkImageViewSamplingRate8, 7));

                // Cancel gets only the dialog. OK gets the activity, whose samplingRate field this
                // branch has just set.
                cancelButton11.setOnClickListener(new DismissClickListener(dialog11, 4));
                okButton11.setOnClickListener(new SettingsDialogClickListener(activity11, dialog11, 3));
                return;
            }
            // Encoder-bitrate picker with seven rows, from 320 kbps down to 32 kbps, in the order
            // the images are declared.
            case 12: {
                int REQUEST_CODE_CONSTANT12 = SettingActivity.REQUEST_CODE_CONSTANT;

                SettingActivity activity12 = this.settingActivity;
                final Dialog dialog12 = new Dialog(activity12);
                dialog12.setContentView(R.layout.encoding_bit_rate_dialog);

                Window window2 = dialog12.getWindow();
                if (window2 != null) {
                    window2.setBackgroundDrawable(new ColorDrawable(0));
                }

                Window window3 = dialog12.getWindow();
                if (window3 != null) {
                    window3.setLayout(-1, -2);
                }

                dialog12.show();

                LinearLayout layout320 = dialog12.findViewById(R.id.Layout_320_bit_rate);
                LinearLayout layout256 = dialog12.findViewById(R.id.Layout_256_bit_rate);
                LinearLayout layout192 = dialog12.findViewById(R.id.Layout_192_bit_rate);
                LinearLayout layout128 = dialog12.findViewById(R.id.Layout_128_bit_rate);
                LinearLayout layout96 = dialog12.findViewById(R.id.Layout_96_bit_rate);
                LinearLayout layout64 = dialog12.findViewById(R.id.Layout_64_bit_rate);
                LinearLayout layout32 = dialog12.findViewById(R.id.Layout_32_bit_rate);

                ImageView imageView320 = dialog12.findViewById(R.id.bit_rate_selection_320);
                ImageView imageView256 = dialog12.findViewById(R.id.bit_rate_selection_256);
                ImageView imageView192 = dialog12.findViewById(R.id.bit_rate_selection_192);
                ImageView imageView128 = dialog12.findViewById(R.id.bit_rate_selection_128);
                ImageView imageView96 = dialog12.findViewById(R.id.bit_rate_selection_96);
                ImageView imageView64 = dialog12.findViewById(R.id.bit_rate_selection_64);
                ImageView imageView32 = dialog12.findViewById(R.id.bit_rate_selection_32);

                TextView cancelButton12 = dialog12.findViewById(R.id.tvCancel);
                TextView okButton12 = dialog12.findViewById(R.id.tvOk);

                ImageView ivimg = dialog12.findViewById(R.id.ivimg);

                // "128kbps" is used both as the getString default and as the fallback when reading
                // throws.
                try {
                    SharedPreferences sharedPreferences = activity12.getSharedPreferences("Encoder_Bitrate", Context.MODE_PRIVATE);
                    activity12.encoderBitrate = sharedPreferences.getString("Encoder_Bitrate", "128kbps");
                } catch (Exception e) {
                    activity12.encoderBitrate = "128kbps";
                }

                // Purchased users do not see the extra image. It is shown again each time the
                // dialog opens for a non-purchased user.
                if (AdsHelper.getPurchased(activity12).equals(true)) {
                    ivimg.setVisibility(View.GONE);
                } else {
                    ivimg.setVisibility(View.VISIBLE);
                }

                // One image is marked per known string; "128kbps", for example, marks only the
                // fourth. Unrecognized strings mark nothing.
                switch (activity12.encoderBitrate) {
                    case "32kbps":
                        imageView320.setImageResource(R.drawable.unselected);
                        imageView256.setImageResource(R.drawable.unselected);
                        imageView192.setImageResource(R.drawable.unselected);
                        imageView128.setImageResource(R.drawable.unselected);
                        imageView96.setImageResource(R.drawable.unselected);
                        imageView64.setImageResource(R.drawable.unselected);
                        imageView32.setImageResource(R.drawable.selected);
                        break;
                    case "64kbps":
                        imageView320.setImageResource(R.drawable.unselected);
                        imageView256.setImageResource(R.drawable.unselected);
                        imageView192.setImageResource(R.drawable.unselected);
                        imageView128.setImageResource(R.drawable.unselected);
                        imageView96.setImageResource(R.drawable.unselected);
                        imageView64.setImageResource(R.drawable.selected);
                        imageView32.setImageResource(R.drawable.unselected);
                        break;
                    case "96kbps":
                        imageView320.setImageResource(R.drawable.unselected);
                        imageView256.setImageResource(R.drawable.unselected);
                        imageView192.setImageResource(R.drawable.unselected);
                        imageView128.setImageResource(R.drawable.unselected);
                        imageView96.setImageResource(R.drawable.selected);
                        imageView64.setImageResource(R.drawable.unselected);
                        imageView32.setImageResource(R.drawable.unselected);
                        break;
                    case "128kbps":
                        imageView320.setImageResource(R.drawable.unselected);
                        imageView256.setImageResource(R.drawable.unselected);
                        imageView192.setImageResource(R.drawable.unselected);
                        imageView128.setImageResource(R.drawable.selected);
                        imageView96.setImageResource(R.drawable.unselected);
                        imageView64.setImageResource(R.drawable.unselected);
                        imageView32.setImageResource(R.drawable.unselected);
                        break;
                    case "192kbps":
                        imageView320.setImageResource(R.drawable.unselected);
                        imageView256.setImageResource(R.drawable.unselected);
                        imageView192.setImageResource(R.drawable.selected);
                        imageView128.setImageResource(R.drawable.unselected);
                        imageView96.setImageResource(R.drawable.unselected);
                        imageView64.setImageResource(R.drawable.unselected);
                        imageView32.setImageResource(R.drawable.unselected);
                        break;
                    case "256kbps":
                        imageView320.setImageResource(R.drawable.unselected);
                        imageView256.setImageResource(R.drawable.selected);
                        imageView192.setImageResource(R.drawable.unselected);
                        imageView128.setImageResource(R.drawable.unselected);
                        imageView96.setImageResource(R.drawable.unselected);
                        imageView64.setImageResource(R.drawable.unselected);
                        imageView32.setImageResource(R.drawable.unselected);
                        break;
                    case "320kbps":
                        imageView320.setImageResource(R.drawable.selected);
                        imageView256.setImageResource(R.drawable.unselected);
                        imageView192.setImageResource(R.drawable.unselected);
                        imageView128.setImageResource(R.drawable.unselected);
                        imageView96.setImageResource(R.drawable.unselected);
                        imageView64.setImageResource(R.drawable.unselected);
                        imageView32.setImageResource(R.drawable.unselected);
                        break;
                }

                // Indices 0 to 6 follow the 320-to-32 kbps order. Each listener gets all seven
                // images in that same order.
                layout320.setOnClickListener(new BitrateOptionClickListener(activity12, imageView320, imageView256, imageView192, imageView128, imageView96, imageView64, imageView32, 0));
                layout256.setOnClickListener(new BitrateOptionClickListener(activity12, imageView320, imageView256, imageView192, imageView128, imageView96, imageView64, imageView32, 1));
                layout192.setOnClickListener(new BitrateOptionClickListener(activity12, imageView320, imageView256, imageView192, imageView128, imageView96, imageView64, imageView32, 2));
                layout128.setOnClickListener(new BitrateOptionClickListener(activity12, imageView320, imageView256, imageView192, imageView128, imageView96, imageView64, imageView32, 3));
                layout96.setOnClickListener(new BitrateOptionClickListener(activity12, imageView320, imageView256, imageView192, imageView128, imageView96, imageView64, imageView32, 4));
                layout64.setOnClickListener(new BitrateOptionClickListener(activity12, imageView320, imageView256, imageView192, imageView128, imageView96, imageView64, imageView32, 5));
                layout32.setOnClickListener(new BitrateOptionClickListener(activity12, imageView320, imageView256, imageView192, imageView128, imageView96, imageView64, imageView32, 6));

                cancelButton12.setOnClickListener(new DismissClickListener(dialog12, 8));
                okButton12.setOnClickListener(new SettingsDialogClickListener(activity12, dialog12, 6));
                return;
            }
            // Channel picker with two rows, mono and stereo.
            case 13: {
                int REQUEST_CODE_CONSTANT13 = SettingActivity.REQUEST_CODE_CONSTANT;

                final Dialog dialog13 = new Dialog(this.settingActivity);
                dialog13.setContentView(R.layout.recording_channel_dialog);

                Window window5 = dialog13.getWindow();
                if (window5 != null) {
                    window5.setBackgroundDrawable(new ColorDrawable(0));
                }

                Window window6 = dialog13.getWindow();
                if (window6 != null) {
                    window6.setLayout(-1, -2);
                }

                dialog13.show();

                LinearLayout monoLayout = dialog13.findViewById(R.id.mono);
                LinearLayout stereoLayout = dialog13.findViewById(R.id.stereo);

                ImageView monoImageView = dialog13.findViewById(R.id.cbMono);
                ImageView stereoImageView = dialog13.findViewById(R.id.cbStereo);

                TextView cancelButton13 = dialog13.findViewById(R.id.tvCancel);
                TextView okButton13 = dialog13.findViewById(R.id.tvOk);

                try {
                    SharedPreferences sharedPreferences = this.settingActivity.getSharedPreferences("Audio_Track", Context.MODE_PRIVATE);
                    // "Mono" is the default for an absent key and the fallback when reading
                    // throws.
                    this.settingActivity.audioTrack = sharedPreferences.getString("Audio_Track", "Mono");
                } catch (Exception e) {
                    this.settingActivity.audioTrack = "Mono";
                }

                // Objects.equals tolerates a null field without throwing. A value other than
                // "Mono" or "Stereo" leaves both images unchanged.
                if (Objects.equals(this.settingActivity.audioTrack, "Mono")) {
                    monoImageView.setImageResource(R.drawable.selected);
                    stereoImageView.setImageResource(R.drawable.unselected);
                } else if (Objects.equals(this.settingActivity.audioTrack, "Stereo")) {
                    monoImageView.setImageResource(R.drawable.unselected);
                    stereoImageView.setImageResource(R.drawable.selected);
                }

                // Index 0 is mono and 1 is stereo. Both listeners get both images, so selecting
                // one can clear the other.
                monoLayout.setOnClickListener(new AudioTrackClickListener(this.settingActivity, monoImageView, stereoImageView, 0));
                stereoLayout.setOnClickListener(new AudioTrackClickListener(this.settingActivity, monoImageView, stereoImageView, 1));

                cancelButton13.setOnClickListener(new DismissClickListener(dialog13, 6));
                okButton13.setOnClickListener(new SettingsDialogClickListener(this.settingActivity, dialog13, 5));
                return;
            }
            // Recording-mode picker with normal, meeting and interview rows.
            case 14: {
                int REQUEST_CODE_CONSTANT14 = SettingActivity.REQUEST_CODE_CONSTANT;

                final Dialog dialog14 = new Dialog(this.settingActivity);
                dialog14.setContentView(R.layout.recording_mode_dialog);

                Window window7 = dialog14.getWindow();
                if (window7 != null) {
                    window7.setBackgroundDrawable(new ColorDrawable(0));
                }

                Window window8 = dialog14.getWindow();
                if (window8 != null) {
                    window8.setLayout(-1, -2);
                }

                dialog14.show();

                LinearLayout normalModeLayout = dialog14.findViewById(R.id.normal_mode);
                LinearLayout meetingModeLayout = dialog14.findViewById(R.id.meeting_mode);
                LinearLayout interviewModeLayout = dialog14.findViewById(R.id.interview_mode);

                ImageView normalModeImageView = dialog14.findViewById(R.id.cbNormal_mode);
                ImageView meetingModeImageView = dialog14.findViewById(R.id.cbMeeting_mode);
                ImageView interviewModeImageView = dialog14.findViewById(R.id.cbInterview_mode);

                TextView cancelButton14 = dialog14.findViewById(R.id.tvCancel);
                TextView okButton14 = dialog14.findViewById(R.id.tvOk);

                // The value is read into a local with "Normal" as both default and fallback, and
                // only then assigned to the activity field. The field therefore never holds a
                // half-read value.
                String recordingMode = "Normal";
                try {
                    SharedPreferences sharedPreferences = this.settingActivity.getSharedPreferences("Recording_Mode", Context.MODE_PRIVATE);
                    recordingMode = sharedPreferences.getString("Recording_Mode", "Normal");
                } catch (Exception e) {
                    recordingMode = "Normal";
                }
                this.settingActivity.recordingMode = recordingMode;

                switch (this.settingActivity.recordingMode) {
                    case "Interview":
                        normalModeImageView.setImageResource(R.drawable.unselected);
                        meetingModeImageView.setImageResource(R.drawable.selected);
                        interviewModeImageView.setImageResource(R.drawable.unselected);
                        break;
                    case "Meeting":
                        normalModeImageView.setImageResource(R.drawable.unselected);
                        meetingModeImageView.setImageResource(R.drawable.unselected);
                        interviewModeImageView.setImageResource(R.drawable.selected);
                        break;
                    case "Normal":
                        normalModeImageView.setImageResource(R.drawable.selected);
                        meetingModeImageView.setImageResource(R.drawable.unselected);
                        interviewModeImageView.setImageResource(R.drawable.unselected);
                        break;
                }

                // Indices 0, 1 and 2 go to the normal, meeting and interview rows, in that order,
                // and all three share the same three images.
                normalModeLayout.setOnClickListener(new RecordingModeClickListener(this.settingActivity, normalModeImageView, meetingModeImageView, interviewModeImageView, 0));
                meetingModeLayout.setOnClickListener(new RecordingModeClickListener(this.settingActivity, normalModeImageView, meetingModeImageView, interviewModeImageView, 1));
                interviewModeLayout.setOnClickListener(new RecordingModeClickListener(this.settingActivity, normalModeImageView, meetingModeImageView, interviewModeImageView, 2));

                cancelButton14.setOnClickListener(new DismissClickListener(dialog14, 3));
                okButton14.setOnClickListener(new SettingsDialogClickListener(this.settingActivity, dialog14, 2));
                return;
            }
            case 15: {
                int REQUEST_CODE_CONSTANT15 = SettingActivity.REQUEST_CODE_CONSTANT;

                // Unlike the other premium paths, this one does not check purchase status first.
                // It opens the premium screen, tagged "Setting", whenever the device is online.
                if (AdsHelper.isNetworkConnected(this.settingActivity)) {
                    this.settingActivity.startActivity(new Intent(this.settingActivity, PremiumActivity.class)
                            .putExtra("Premiumfeature", "Setting"));
                } else {
                    Toast.makeText(this.settingActivity, "Please connect to the internet", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 16: {
                int REQUEST_CODE_CONSTANT16 = SettingActivity.REQUEST_CODE_CONSTANT;
                // Starts the language screen with no extras. Any language change happens there.
                this.settingActivity.startActivity(new Intent(this.settingActivity, Change_Language.class));
                return;
            }
            case 17: {
                int REQUEST_CODE_CONSTANT17 = SettingActivity.REQUEST_CODE_CONSTANT;
                Log.d("TESTIIII5555", "onCreate:***************** ");
                // Precondition: case 7 must already have run on this activity. Otherwise
                // autoStartDialog is unset and this dismiss call fails.
                settingActivity.autoStartDialog.dismiss();
                return;
            }
            case 18: {
                int REQUEST_CODE_CONSTANT2 = SettingActivity.REQUEST_CODE_CONSTANT;
                // When the activity reports that all needed permissions are held, the dialog
                // closes and nothing else is requested.
                if (settingActivity.hasAllPermissions()) {
                    settingActivity.autoStartDialog.dismiss();
                    return;
                }

                // listOf here receives a String array and yields a list of its three permission
                // names. Because the list is typed as Iterable<?>, each element is cast back to
                // String below.
                Iterable<?> permissionsToRequest = CollectionsKt.listOf(
                        new String[]{"android.permission.READ_PHONE_STATE",
                                "android.permission.CALL_PHONE", "android.permission.ANSWER_PHONE_CALLS"});

                // Collect the phone permissions that are not granted yet
                ArrayList<String> arrayList = new ArrayList<>();
                for (Object it : permissionsToRequest) {
                    // A result other than 0 means the permission is not granted. For example, if
                    // only READ_PHONE_STATE is granted, CALL_PHONE and ANSWER_PHONE_CALLS are
                    // collected.
                    if (ContextCompat.checkSelfPermission(settingActivity, (String) it) != 0) {
                        arrayList.add((String) it);
                    }
                }

                // Only the missing permissions are requested, using the activity's
                // notificationRequestCode, so the result arrives in that activity's permission
                // callback. The dialog stays open on this path.
                if (!arrayList.isEmpty()) {
                    Activity activity = settingActivity;
                    ActivityCompat.requestPermissions(activity, arrayList.toArray(new String[0]), settingActivity.notificationRequestCode);
                } else {
                    // When all three phone permissions are already granted but hasAllPermissions
                    // still returned false, the remaining step taken is the overlay-permission
                    // request.
                    settingActivity.requestOverlayPermission();
                }
                return;
            }
            case 19: {
                int REQUEST_CODE_CONSTANT19 = SettingActivity.REQUEST_CODE_CONSTANT;
                // For a checkbox, the click listener runs after the toggle, so isChecked already
                // holds the new state that is saved here.
                boolean checked = settingActivity.getBinding().silenceDetectCheck.isChecked();
                // Mode 0 is MODE_PRIVATE. The file name and key are both "Silence_Detect". apply
                // writes asynchronously and does not report failure.
                SharedPreferences.Editor edit4 = settingActivity.getSharedPreferences("Silence_Detect", 0).edit();
                edit4.putBoolean("Silence_Detect", checked);
                edit4.apply();
                return;
            }
            case 20: {
                int REQUEST_CODE_CONSTANT20 = SettingActivity.REQUEST_CODE_CONSTANT;
                // Same pattern as the silence option, saving the screen-on checkbox under the
                // "Screen_On" file and key.
                boolean checked5 = settingActivity.getBinding().screenOnCheck.isChecked();
                SharedPreferences.Editor edit5 = settingActivity.getSharedPreferences("Screen_On", 0).edit();
                edit5.putBoolean("Screen_On", checked5);
                edit5.apply();
                return;
            }
            case 21: {
                int REQUEST_CODE_CONSTANT5 = SettingActivity.REQUEST_CODE_CONSTANT;

                // A purchased user's new checkbox state is saved through AdsHelper. A
                // non-purchased user goes to the premium screen when online, and the checkbox
                // keeps the state the tap gave it.
                if (AdsHelper.getPurchased(settingActivity).equals(true)) {
                    AdsHelper.setPauseDuringCallFlag(settingActivity, settingActivity.getBinding().pauseCallCheck.isChecked());
                } else {
                    if (AdsHelper.isNetworkConnected(settingActivity)) {
                        settingActivity.startActivity(new Intent(settingActivity, PremiumActivity.class).putExtra("Premiumfeature", "duringcall"));
                    } else {
                        // When offline, the checkbox is cleared before the toast, so the unpaid
                        // setting does not stay checked on screen.
                        settingActivity.getBinding().pauseCallCheck.setChecked(false);
                        Toast.makeText(settingActivity, "Please connect to the internet", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }
            case 22: {
                int REQUEST_CODE_CONSTANT3 = SettingActivity.REQUEST_CODE_CONSTANT;

                // Same gate as the pause-during-call option: purchased users have the after-call
                // checkbox state stored through AdsHelper, and others go to the premium screen
                // with "aftercallscreen" when online.
                if (AdsHelper.getPurchased(settingActivity).equals(true)) {
                    AdsHelper.setAfterCallScreen(settingActivity, settingActivity.getBinding().afterCallCheck.isChecked());
                } else {
                    if (AdsHelper.isNetworkConnected(settingActivity)) {
                        settingActivity.startActivity(new Intent(settingActivity, PremiumActivity.class)
                                .putExtra("Premiumfeature", "aftercallscreen"));
                    } else {
                        // When offline, this branch sets the checkbox to checked before showing
                        // the toast, so the on-screen state does not depend on what the tap did.
                        settingActivity.getBinding().afterCallCheck.setChecked(true);
                        Toast.makeText(settingActivity, "Please connect to the internet", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }
            // Reached for index 23 and above, for negative indices, and for any other unlisted
            // value. It saves the popup-saving checkbox under the "Popup_Saving" file and key.
            default: {
                int REQUEST_CODE_CONSTANT18 = SettingActivity.REQUEST_CODE_CONSTANT;
                // The state is read after the toggle, so it is the value the user just chose;
                // apply then stores it asynchronously.
                boolean checked2 = settingActivity.getBinding().popupSavingCheck.isChecked();
                SharedPreferences.Editor edit2 = settingActivity.getSharedPreferences("Popup_Saving", 0).edit();
                edit2.putBoolean("Popup_Saving", checked2);
                edit2.apply();
                return;
            }
        }
    }
}
