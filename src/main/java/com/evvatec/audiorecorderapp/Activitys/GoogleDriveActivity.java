/*
 * Drives a screen for Google Drive backup of audio recordings, built on an activity lifecycle.
 * onCreate applies the stored language and theme and builds the view binding by resolving each
 * required child view. It then loads the content URIs of matching audio into recordingUris, shows
 * any signed-in Google account, and switches the panels to match a stored backup flag.
 * onActivityResult later updates the account text and repeats the same on/off panel switch after a
 * sign-in or account-picker result. Every view access goes through getBinding, so onCreate must
 * have assigned the binding before any other method touches the screen.
 */
package com.evvatec.audiorecorderapp.Activitys;

import ads.bidding.GoogleDriveBinding;

import viewcompat.ViewCompatHelper;
import viewcompat.ViewCompatState;

import util.CloseableUtils;

import app.listeners.DriveClickListener;

import android.accounts.Account;
import android.content.ContentUris;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

import com.evvatec.audiorecorderapp.R;


import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.WeakHashMap;

import compat.BaseAppCompatActivity;
import compat.NightModeHelper;

import app.ads2.AdsHelper;

import insets.InsetsListener;

public final class GoogleDriveActivity extends BaseAppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Content URIs of the audio found by the MediaStore query in onCreate, ordered newest first by
     * date_added; it stays empty when the query returns no cursor or no rows.
     */
    public ArrayList<Uri> recordingUris;
    /**
     * Null until onCreate assigns it after every required view is found; read it through
     * getBinding, which throws while it is unset.
     */
    public GoogleDriveBinding binding;
    /**
     * Filled from the last signed-in account in onCreate or from a successful sign-in result, and
     * may stay null when no account is known.
     */
    public GoogleSignInAccount signedInAccount;
    /**
     * Matched in onActivityResult to recognise the result of the sign-in intent.
     */
    public final int signInRequestCode = 1001;
    /**
     * Matched in onActivityResult; that branch also requires RESULT_OK and an already known
     * account.
     */
    public final int accountPickerRequestCode = 2001;

    /**
     * Fills the two timestamp labels from the "DrivePrefs" store, whose values are epoch
     * milliseconds with 0 as the default meaning no backup or restore has happened.
     */
    public final void updateBackupRestoreLabels() {
        SharedPreferences prefs = this.getSharedPreferences("DrivePrefs", 0);
        long lastBackup = prefs.getLong("last_backup_time", 0L);
        long lastRestore = prefs.getLong("last_restore_time", 0L);
        // The pattern gives day, short month name and year, then a 12-hour clock with AM/PM marker
        // in the default locale, so a time of 15:07 prints as 03:07 followed by the marker.
        SimpleDateFormat simpleFormat = new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault());
        DateFormat fmt = simpleFormat;
        // Only strictly positive values are formatted; 0 and any negative value both show "Never",
        // giving "Last Backup: Never".
        String backupText = lastBackup > 0L ? fmt.format(new Date(lastBackup)) : "Never";
        String restoreText = lastRestore > 0L ? fmt.format(new Date(lastRestore)) : "Never";
        this.getBinding().lastBackupText.setText("Last Backup: " + backupText);
        this.getBinding().lastRestoreText.setText("Last Restore: " + restoreText);
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The sign-in branch ignores resultCode and judges success only from the task built from
        // the returned intent.
        if (requestCode == this.signInRequestCode) {
            Task task = GoogleSignIn.getSignedInAccountFromIntent(data);
            Intrinsics.checkNotNullExpressionValue(task, "getSignedInAccountFromIntent(...)");
            if (task.isSuccessful()) {
                this.signedInAccount = (GoogleSignInAccount)task.getResult();
                Intrinsics.checkNotNull(this.signedInAccount);
                // This path shows the account email, while the picker branch and onCreate show
                // Account.name instead.
                this.getBinding().accountText.setText(this.signedInAccount.getEmail());
                // Same on/off panel switch as in onCreate and the picker branch; a change to one
                // of the three copies must be made in all of them.
                if (this.getBinding().backupCheckBox.isChecked()) {
                    AdsHelper.setDriveBackup(this, true);
                    this.getBinding().statusText.setText(this.getString(R.string.text_on));
                    this.getBinding().backupOffIcon.setVisibility(View.GONE);
                    this.getBinding().disabledLayout.setVisibility(View.GONE);
                    this.getBinding().backupInfoLayout.setVisibility(View.VISIBLE);
                    this.getBinding().restoreInfoLayout.setVisibility(View.VISIBLE);
                    this.getBinding().backupNowLayout.setVisibility(View.VISIBLE);
                    this.getBinding().restoreNowLayout.setVisibility(View.VISIBLE);
                } else {
                    AdsHelper.setDriveBackup(this, false);
                    this.getBinding().statusText.setText(this.getString(R.string.text_off));
                    // Both branches hide disabledLayout, so it is never left visible after this
                    // handler runs.
                    this.getBinding().disabledLayout.setVisibility(View.GONE);
                    this.getBinding().backupOffIcon.setVisibility(View.VISIBLE);
                    this.getBinding().backupInfoLayout.setVisibility(View.GONE);
                    this.getBinding().restoreInfoLayout.setVisibility(View.GONE);
                    this.getBinding().backupNowLayout.setVisibility(View.GONE);
                    this.getBinding().restoreNowLayout.setVisibility(View.GONE);
                }

                Toast.makeText(this, "Signed in successfully", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "Google Sign-In Failed", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == this.accountPickerRequestCode && resultCode == RESULT_OK && this.signedInAccount != null) {
            Intrinsics.checkNotNull(this.signedInAccount);
            Account account = this.signedInAccount.getAccount();
            // Throws a NullPointerException if the stored sign-in account has no Account object.
            Intrinsics.checkNotNull(account);
            String accountName = account.name;
            this.getBinding().accountText.setText(accountName);
            if (this.getBinding().backupCheckBox.isChecked()) {
                AdsHelper.setDriveBackup(this, true);
                this.getBinding().statusText.setText(this.getString(R.string.text_on));
                this.getBinding().backupOffIcon.setVisibility(View.GONE);
                this.getBinding().disabledLayout.setVisibility(View.GONE);
                this.getBinding().backupInfoLayout.setVisibility(View.VISIBLE);
                this.getBinding().restoreInfoLayout.setVisibility(View.VISIBLE);
                this.getBinding().backupNowLayout.setVisibility(View.VISIBLE);
                this.getBinding().restoreNowLayout.setVisibility(View.VISIBLE);
            } else {
                AdsHelper.setDriveBackup(this, false);
                this.getBinding().statusText.setText(this.getString(R.string.text_off));
                this.getBinding().disabledLayout.setVisibility(View.GONE);
                this.getBinding().backupOffIcon.setVisibility(View.VISIBLE);
                this.getBinding().backupInfoLayout.setVisibility(View.GONE);
                this.getBinding().restoreInfoLayout.setVisibility(View.GONE);
                this.getBinding().backupNowLayout.setVisibility(View.GONE);
                this.getBinding().restoreNowLayout.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public final void onBackPressed() {
        // Only finishes the activity; the superclass back handling is not called.
        this.finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locale and night mode are applied before the layout is inflated below.
        AdsHelper.setAppLocale(this, AdsHelper.getLanguage(this));
        // "dark" and "light" select two fixed modes; any other stored value falls through to the
        // third branch. A null result from getDarkTheme would throw on equals.
        if (AdsHelper.getDarkTheme(this).equals("dark")) {
            NightModeHelper.setNightMode(2);
        } else if (AdsHelper.getDarkTheme(this).equals("light")) {
            NightModeHelper.setNightMode(1);
        } else {
            NightModeHelper.setNightMode(-1);
        }

        // Inflated without a parent; its root is cast to LinearLayout further down.
        View rootView = this.getLayoutInflater().inflate(R.layout.activity_google_drive, null, false);
        // Resolve every required child view; missingId holds the id of the one being looked up.
        int missingId = R.id.backupCheckBox;
        // Stays null unless every lookup in the labelled block succeeds.
        GoogleDriveBinding inflated = null;
        // Each break leaves the block before the binding is built, with missingId still naming the
        // view that failed. For example, if headerIcon is absent, missingId equals R.id.headerIcon
        // and the exception below names that resource.
        lookup:
        {
            CheckBox backupCheckBox = CloseableUtils.findChildViewById(rootView, R.id.backupCheckBox);
            if (backupCheckBox == null) break lookup;
            missingId = R.id.backupOffIcon;
            ImageView backupOffIcon = CloseableUtils.findChildViewById(rootView, R.id.backupOffIcon);
            if (backupOffIcon == null) break lookup;
            missingId = R.id.backButton;
            ImageView backButton = CloseableUtils.findChildViewById(rootView, R.id.backButton);
            if (backButton == null) break lookup;
            missingId = R.id.headerIcon;
            ImageView driveIcon = CloseableUtils.findChildViewById(rootView, R.id.headerIcon);
            if (driveIcon == null) break lookup;
            missingId = R.id.accountButton;
            ImageView accountButton = CloseableUtils.findChildViewById(rootView, R.id.accountButton);
            if (accountButton == null) break lookup;
            missingId = R.id.backupNowLayout;
            LinearLayout backupNowLayout = CloseableUtils.findChildViewById(rootView, R.id.backupNowLayout);
            if (backupNowLayout == null) break lookup;
            missingId = R.id.restoreNowLayout;
            LinearLayout restoreNowLayout = CloseableUtils.findChildViewById(rootView, R.id.restoreNowLayout);
            if (restoreNowLayout == null) break lookup;
            missingId = R.id.contentLayout;
            // contentLayout is checked for presence only; it is not passed to the binding.
            if ((LinearLayout) CloseableUtils.findChildViewById(rootView, R.id.contentLayout) == null) break lookup;
            missingId = R.id.disabledLayout;
            LinearLayout disabledLayout = CloseableUtils.findChildViewById(rootView, R.id.disabledLayout);
            if (disabledLayout == null) break lookup;
            missingId = R.id.backupInfoLayout;
            LinearLayout backupInfoLayout = CloseableUtils.findChildViewById(rootView, R.id.backupInfoLayout);
            if (backupInfoLayout == null) break lookup;
            missingId = R.id.restoreInfoLayout;
            LinearLayout restoreInfoLayout = CloseableUtils.findChildViewById(rootView, R.id.restoreInfoLayout);
            if (restoreInfoLayout == null) break lookup;
            missingId = R.id.accountLayout;
            LinearLayout accountLayout = CloseableUtils.findChildViewById(rootView, R.id.accountLayout);
            if (accountLayout == null) break lookup;
            // A layout whose root is not a LinearLayout fails here with a ClassCastException, not
            // with the missing-view exception.
            LinearLayout root = (LinearLayout) rootView;
            missingId = R.id.progressBar;
            ProgressBar progressBar = CloseableUtils.findChildViewById(rootView, R.id.progressBar);
            if (progressBar == null) break lookup;
            missingId = R.id.lastBackupText;
            TextView lastBackupText = CloseableUtils.findChildViewById(rootView, R.id.lastBackupText);
            if (lastBackupText == null) break lookup;
            missingId = R.id.lastRestoreText;
            TextView lastRestoreText = CloseableUtils.findChildViewById(rootView, R.id.lastRestoreText);
            if (lastRestoreText == null) break lookup;
            missingId = R.id.infoText;
            TextView infoText = CloseableUtils.findChildViewById(rootView, R.id.infoText);
            if (infoText == null) break lookup;
            missingId = R.id.accountText;
            TextView accountText = CloseableUtils.findChildViewById(rootView, R.id.accountText);
            if (accountText == null) break lookup;
            missingId = R.id.statusText;
            TextView statusText = CloseableUtils.findChildViewById(rootView, R.id.statusText);
            if (statusText == null) break lookup;
            // Argument order must follow the binding constructor's parameter order exactly.
            inflated = new GoogleDriveBinding(backupCheckBox, backupOffIcon, backButton, driveIcon, accountButton,
                    backupNowLayout, restoreNowLayout, disabledLayout, backupInfoLayout,
                    restoreInfoLayout, accountLayout, root, progressBar, lastBackupText,
                    lastRestoreText, infoText, accountText, statusText);
        }
        if (inflated == null) {
            // getResourceName turns the failing id into its "package:type/name" form for the
            // message.
            String resourceName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.binding = inflated;
        this.setContentView(this.getBinding().root);
        // Looked up only after setContentView, so the view with id main must be part of the
        // inflated layout.
        View insetsTarget = this.findViewById(R.id.main);
        InsetsListener insetsListener = new InsetsListener(4);
        WeakHashMap weakViews = ViewCompatState.weakViews;
        ViewCompatHelper.setOnApplyWindowInsetsListener(insetsTarget, insetsListener);
        this.getBinding().backButton.setOnClickListener(new DriveClickListener(this, 0));
        // Replaced at the end of the query by a copy of fileUris.
        this.recordingUris = new ArrayList<>();
        // The % wildcards match the folder anywhere in relative_path, so "Music/MyRecordings/" and
        // a subfolder such as "Music/MyRecordings/Old/" both match.
        String[] projection = new String[]{"_id", "_display_name"};
        String selection = "relative_path LIKE ?";
        String sortOrder = "date_added DESC";
        String folderPath = "%Music/MyRecordings%";
        String[] selectionArgs = new String[]{folderPath};
        Cursor cursor = this.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, sortOrder);
        ArrayList<Uri> fileUris = new ArrayList<>();
        // A null cursor skips the loop and leaves fileUris empty.
        if (cursor != null) {
            Throwable failure = null;
            try {
                // getColumnIndexOrThrow throws IllegalArgumentException if the provider omits a
                // projected column.
                int idIndex = cursor.getColumnIndexOrThrow("_id");
                int nameIndex = cursor.getColumnIndexOrThrow("_display_name");

                while(cursor.moveToNext()) {
                    long id = cursor.getLong(idIndex);
                    String fileName = cursor.getString(nameIndex);
                    // Each URI is built from the row id under the external audio collection; the
                    // display name is used only in the log line.
                    Uri contentUri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id);
                    Intrinsics.checkNotNullExpressionValue(contentUri, "withAppendedId(...)");
                    fileUris.add(contentUri);
                    Log.d("DriveLog", "Loaded URI: " + contentUri + ", File name: " + fileName);
                }
            } catch (Throwable error) {
                failure = error;
                throw error;
            } finally {
                CloseableUtils.closeFinally(cursor, failure);
            }
        }

        this.recordingUris = new ArrayList<>(fileUris);

        // getLastSignedInAccount returns null when no account has signed in, and the account label
        // is then left unchanged.
        this.signedInAccount = GoogleSignIn.getLastSignedInAccount(this);
        if (this.signedInAccount != null) {
            TextView accountText = this.getBinding().accountText;
            Intrinsics.checkNotNull(this.signedInAccount);
            Account account = this.signedInAccount.getAccount();
            // Throws a NullPointerException if the signed-in account has no Account object.
            Intrinsics.checkNotNull(account);
            accountText.setText(account.name);
        }

        Boolean driveBackup;
        try {
            // Reads the flag from the "DriveBackup" store, which is separate from "DrivePrefs".
            // The catch turns a read failure, such as a ClassCastException when the key holds a
            // non-boolean value, into false.
            driveBackup = this.getSharedPreferences("DriveBackup", 0).getBoolean("DriveBackup", false);
        } catch (Exception e) {
            driveBackup = Boolean.FALSE;
        }
        boolean driveBackupEnabled = driveBackup;
        this.getBinding().backupCheckBox.setChecked(driveBackupEnabled);
        // Read back right after setChecked, so it always equals driveBackupEnabled.
        boolean checked = this.getBinding().backupCheckBox.isChecked();
        if (checked) {
            // Passes the freshly read flag to AdsHelper before the on-state panels are shown.
            AdsHelper.setDriveBackup(this, true);
            this.getBinding().statusText.setText(this.getString(R.string.text_on));
            this.getBinding().backupOffIcon.setVisibility(View.GONE);
            this.getBinding().disabledLayout.setVisibility(View.GONE);
            this.getBinding().backupInfoLayout.setVisibility(View.VISIBLE);
            this.getBinding().restoreInfoLayout.setVisibility(View.VISIBLE);
            this.getBinding().backupNowLayout.setVisibility(View.VISIBLE);
            this.getBinding().restoreNowLayout.setVisibility(View.VISIBLE);
        } else {
            AdsHelper.setDriveBackup(this, false);
            this.getBinding().statusText.setText(this.getString(R.string.text_off));
            this.getBinding().disabledLayout.setVisibility(View.GONE);
            this.getBinding().backupOffIcon.setVisibility(View.VISIBLE);
            this.getBinding().backupInfoLayout.setVisibility(View.GONE);
            this.getBinding().restoreInfoLayout.setVisibility(View.GONE);
            this.getBinding().backupNowLayout.setVisibility(View.GONE);
            this.getBinding().restoreNowLayout.setVisibility(View.GONE);
        }

        // Runs after the panel state is set; it only fills the label text and does not change
        // visibility.
        this.updateBackupRestoreLabels();
        // The integer passed to DriveClickListener is 0 for the back button and 1 to 5 for the
        // views below, one distinct value per view; each value has to match what the listener
        // expects for that view.
        this.getBinding().backupCheckBox.setOnClickListener(new DriveClickListener(this, 1));
        this.getBinding().accountLayout.setOnClickListener(new DriveClickListener(this, 2));
        this.getBinding().backupNowLayout.setOnClickListener(new DriveClickListener(this, 3));
        this.getBinding().restoreNowLayout.setOnClickListener(new DriveClickListener(this, 4));
        this.getBinding().accountButton.setOnClickListener(new DriveClickListener(this, 5));
    }

    /**
     * Returns the binding, or throws an UninitializedPropertyAccessException if onCreate has not
     * yet assigned it; the throw null after that call is never reached.
     */
    public final GoogleDriveBinding getBinding() {
        GoogleDriveBinding current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        return current;
    }
}
