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

import runtime.KotlinChecks;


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

/**
 * Screen for turning Drive backup on or off, choosing the Google account, and listing the
 * recordings found under Music/MyRecordings. The views are resolved by hand in onCreate, and every
 * other member reads them through getBinding.
 */
public final class GoogleDriveActivity extends BaseAppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    public ArrayList<Uri> recordingUris;
    public GoogleDriveBinding binding;
    public GoogleSignInAccount signedInAccount;
    /**
     * Request codes for onActivityResult. They must match the codes used when the sign-in and
     * account-picker activities are started.
     */
    public final int signInRequestCode = 1001;
    public final int accountPickerRequestCode = 2001;

    /**
     * A stored time of 0 or less, including a missing key, shows "Never". Times use a 12-hour
     * clock with an AM/PM marker, and month names follow the device locale.
     */
    public final void updateBackupRestoreLabels() {
        SharedPreferences prefs = this.getSharedPreferences("DrivePrefs", 0);
        long lastBackup = prefs.getLong("last_backup_time", 0L);
        long lastRestore = prefs.getLong("last_restore_time", 0L);
        SimpleDateFormat simpleFormat = new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault());
        DateFormat fmt = simpleFormat;
        String backupText = lastBackup > 0L ? fmt.format(new Date(lastBackup)) : "Never";
        String restoreText = lastRestore > 0L ? fmt.format(new Date(lastRestore)) : "Never";
        ((TextView)this.getBinding().lastBackupText).setText("Last Backup: " + backupText);
        ((TextView)this.getBinding().lastRestoreText).setText("Last Restore: " + restoreText);
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Success here is judged only by the returned task, not by resultCode, so a cancelled
        // sign-in takes the failure branch.
        if (requestCode == this.signInRequestCode) {
            Task task = GoogleSignIn.getSignedInAccountFromIntent(data);
            KotlinChecks.checkNotNullExpressionValue(task, "getSignedInAccountFromIntent(...)");
            if (task.isSuccessful()) {
                this.signedInAccount = (GoogleSignInAccount)task.getResult();
                KotlinChecks.checkNotNull(this.signedInAccount);
                ((TextView)this.getBinding().accountText).setText(this.signedInAccount.getEmail());
                // The checked and unchecked layouts below are repeated in onCreate and in the
                // picker branch. Changes to either state must be made in all three places.
                if (((CheckBox)this.getBinding().backupCheckBox).isChecked()) {
                    AdsHelper.setDriveBackup(this, true);
                    ((TextView)this.getBinding().statusText).setText(this.getString(2131886155));
                    ((ImageView)this.getBinding().backupOffIcon).setVisibility(8);
                    ((LinearLayout)this.getBinding().disabledLayout).setVisibility(8);
                    ((LinearLayout)this.getBinding().backupInfoLayout).setVisibility(0);
                    ((LinearLayout)this.getBinding().restoreInfoLayout).setVisibility(0);
                    ((LinearLayout)this.getBinding().backupNowLayout).setVisibility(0);
                    ((LinearLayout)this.getBinding().restoreNowLayout).setVisibility(0);
                } else {
                    AdsHelper.setDriveBackup(this, false);
                    ((TextView)this.getBinding().statusText).setText(this.getString(2131886482));
                    ((LinearLayout)this.getBinding().disabledLayout).setVisibility(8);
                    ((ImageView)this.getBinding().backupOffIcon).setVisibility(0);
                    ((LinearLayout)this.getBinding().backupInfoLayout).setVisibility(8);
                    ((LinearLayout)this.getBinding().restoreInfoLayout).setVisibility(8);
                    ((LinearLayout)this.getBinding().backupNowLayout).setVisibility(8);
                    ((LinearLayout)this.getBinding().restoreNowLayout).setVisibility(8);
                }

                // Toast duration 0 is LENGTH_SHORT.
                Toast.makeText(this, "Signed in successfully", 0).show();
            } else {
                Toast.makeText(this, "Google Sign-In Failed", 0).show();
            }
        } else if (requestCode == this.accountPickerRequestCode && resultCode == -1 && this.signedInAccount != null) {
            KotlinChecks.checkNotNull(this.signedInAccount);
            Account account = this.signedInAccount.getAccount();
            KotlinChecks.checkNotNull(account);
            // The name comes from the stored sign-in account, so after a picker result the text
            // stays tied to that account.
            String accountName = account.name;
            ((TextView)this.getBinding().accountText).setText(accountName);
            if (((CheckBox)this.getBinding().backupCheckBox).isChecked()) {
                AdsHelper.setDriveBackup(this, true);
                ((TextView)this.getBinding().statusText).setText(this.getString(2131886155));
                ((ImageView)this.getBinding().backupOffIcon).setVisibility(8);
                ((LinearLayout)this.getBinding().disabledLayout).setVisibility(8);
                ((LinearLayout)this.getBinding().backupInfoLayout).setVisibility(0);
                ((LinearLayout)this.getBinding().restoreInfoLayout).setVisibility(0);
                ((LinearLayout)this.getBinding().backupNowLayout).setVisibility(0);
                ((LinearLayout)this.getBinding().restoreNowLayout).setVisibility(0);
            } else {
                AdsHelper.setDriveBackup(this, false);
                ((TextView)this.getBinding().statusText).setText(this.getString(2131886482));
                ((LinearLayout)this.getBinding().disabledLayout).setVisibility(8);
                ((ImageView)this.getBinding().backupOffIcon).setVisibility(0);
                ((LinearLayout)this.getBinding().backupInfoLayout).setVisibility(8);
                ((LinearLayout)this.getBinding().restoreInfoLayout).setVisibility(8);
                ((LinearLayout)this.getBinding().backupNowLayout).setVisibility(8);
                ((LinearLayout)this.getBinding().restoreNowLayout).setVisibility(8);
            }
        }

    }

    @Override
    public final void onBackPressed() {
        // Closes the screen directly instead of calling super.
        this.finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locale and night mode are applied after super.onCreate but before the layout is
        // inflated, so the views pick them up.
        AdsHelper.setAppLocale(this, AdsHelper.getLanguage(this));
        if (AdsHelper.getDarkTheme(this).equals("dark")) {
            NightModeHelper.setNightMode(2);
        } else if (AdsHelper.getDarkTheme(this).equals("light")) {
            NightModeHelper.setNightMode(1);
        } else {
            NightModeHelper.setNightMode(-1);
        }

        View rootView = this.getLayoutInflater().inflate(2131558433, null, false);
        // Resolve every required child view; missingId holds the id of the one being looked up.
        int missingId = 2131361963;
        GoogleDriveBinding inflated = null;
        lookup:
        {
            CheckBox backupCheckBox = (CheckBox) CloseableUtils.findChildViewById(rootView, 2131361963);
            if (backupCheckBox == null) break lookup;
            missingId = 2131362164;
            ImageView backupOffIcon = (ImageView) CloseableUtils.findChildViewById(rootView, 2131362164);
            if (backupOffIcon == null) break lookup;
            missingId = 2131362208;
            ImageView backButton = (ImageView) CloseableUtils.findChildViewById(rootView, 2131362208);
            if (backButton == null) break lookup;
            missingId = 2131362234;
            ImageView driveIcon = (ImageView) CloseableUtils.findChildViewById(rootView, 2131362234);
            if (driveIcon == null) break lookup;
            missingId = 2131362238;
            ImageView accountButton = (ImageView) CloseableUtils.findChildViewById(rootView, 2131362238);
            if (accountButton == null) break lookup;
            missingId = 2131362272;
            LinearLayout backupNowLayout = (LinearLayout) CloseableUtils.findChildViewById(rootView, 2131362272);
            if (backupNowLayout == null) break lookup;
            missingId = 2131362277;
            LinearLayout restoreNowLayout = (LinearLayout) CloseableUtils.findChildViewById(rootView, 2131362277);
            if (restoreNowLayout == null) break lookup;
            missingId = 2131362346;
            // This view is required to exist but is not kept in the binding.
            if ((LinearLayout) CloseableUtils.findChildViewById(rootView, 2131362346) == null) break lookup;
            missingId = 2131362358;
            LinearLayout disabledLayout = (LinearLayout) CloseableUtils.findChildViewById(rootView, 2131362358);
            if (disabledLayout == null) break lookup;
            missingId = 2131362359;
            LinearLayout backupInfoLayout = (LinearLayout) CloseableUtils.findChildViewById(rootView, 2131362359);
            if (backupInfoLayout == null) break lookup;
            missingId = 2131362376;
            LinearLayout restoreInfoLayout = (LinearLayout) CloseableUtils.findChildViewById(rootView, 2131362376);
            if (restoreInfoLayout == null) break lookup;
            missingId = 2131362377;
            LinearLayout accountLayout = (LinearLayout) CloseableUtils.findChildViewById(rootView, 2131362377);
            if (accountLayout == null) break lookup;
            // Assumes the layout root is a LinearLayout. Any other root type throws
            // ClassCastException here.
            LinearLayout root = (LinearLayout) rootView;
            missingId = 2131362533;
            ProgressBar progressBar = (ProgressBar) CloseableUtils.findChildViewById(rootView, 2131362533);
            if (progressBar == null) break lookup;
            missingId = 2131362719;
            TextView lastBackupText = (TextView) CloseableUtils.findChildViewById(rootView, 2131362719);
            if (lastBackupText == null) break lookup;
            missingId = 2131362720;
            TextView lastRestoreText = (TextView) CloseableUtils.findChildViewById(rootView, 2131362720);
            if (lastRestoreText == null) break lookup;
            missingId = 2131362740;
            TextView infoText = (TextView) CloseableUtils.findChildViewById(rootView, 2131362740);
            if (infoText == null) break lookup;
            missingId = 2131362748;
            TextView accountText = (TextView) CloseableUtils.findChildViewById(rootView, 2131362748);
            if (accountText == null) break lookup;
            missingId = 2131362797;
            TextView statusText = (TextView) CloseableUtils.findChildViewById(rootView, 2131362797);
            if (statusText == null) break lookup;
            inflated = new GoogleDriveBinding(backupCheckBox, backupOffIcon, backButton, driveIcon, accountButton,
                    backupNowLayout, restoreNowLayout, disabledLayout, backupInfoLayout,
                    restoreInfoLayout, accountLayout, root, progressBar, lastBackupText,
                    lastRestoreText, infoText, accountText, statusText);
        }
        // inflated stays null only when the block was left early, so the message names the first
        // view that was absent.
        if (inflated == null) {
            String resourceName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.binding = inflated;
        this.setContentView((LinearLayout) this.getBinding().root);
        // This looks the view up in the content view, so it must come after setContentView. Before
        // that it would return null.
        View insetsTarget = this.findViewById(2131362389);
        InsetsListener insetsListener = new InsetsListener(4);
        WeakHashMap weakViews = ViewCompatState.weakViews;
        ViewCompatHelper.setOnApplyWindowInsetsListener(insetsTarget, insetsListener);
        ((ImageView)this.getBinding().backButton).setOnClickListener(new DriveClickListener(this, 0));
        this.recordingUris = new ArrayList<>();
        String[] projection = new String[]{"_id", "_display_name"};
        String selection = "relative_path LIKE ?";
        String sortOrder = "date_added DESC";
        // The % wildcards on both sides match any relative path that contains Music/MyRecordings,
        // including its subfolders.
        String folderPath = "%Music/MyRecordings%";
        String[] selectionArgs = new String[]{folderPath};
        // Newest recordings come first. A null cursor leaves the list empty.
        Cursor cursor = this.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, sortOrder);
        ArrayList<Uri> fileUris = new ArrayList<>();
        if (cursor != null) {
            Throwable failure = null;
            try {
                int idIndex = cursor.getColumnIndexOrThrow("_id");
                int nameIndex = cursor.getColumnIndexOrThrow("_display_name");

                while(cursor.moveToNext()) {
                    long id = cursor.getLong(idIndex);
                    String fileName = cursor.getString(nameIndex);
                    Uri contentUri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id);
                    KotlinChecks.checkNotNullExpressionValue(contentUri, "withAppendedId(...)");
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

        // Replaces the empty list created above.
        this.recordingUris = new ArrayList<>(fileUris);

        // Restores the last signed-in account, if any. With no account the account text is left as
        // the layout defines it.
        this.signedInAccount = GoogleSignIn.getLastSignedInAccount(this);
        if (this.signedInAccount != null) {
            TextView accountText = (TextView)this.getBinding().accountText;
            KotlinChecks.checkNotNull(this.signedInAccount);
            Account account = this.signedInAccount.getAccount();
            KotlinChecks.checkNotNull(account);
            accountText.setText(account.name);
        }

        Boolean driveBackup;
        // getBoolean throws ClassCastException when the key holds another type. That case and any
        // other failure fall back to off. This file is separate from "DrivePrefs", which holds the
        // timestamps.
        try {
            driveBackup = this.getSharedPreferences("DriveBackup", 0).getBoolean("DriveBackup", false);
        } catch (Exception e) {
            driveBackup = Boolean.FALSE;
        }
        boolean driveBackupEnabled = driveBackup;
        ((CheckBox)this.getBinding().backupCheckBox).setChecked(driveBackupEnabled);
        // Reads the state back from the checkbox, so the screen follows what the checkbox shows.
        boolean checked = ((CheckBox)this.getBinding().backupCheckBox).isChecked();
        if (checked) {
            AdsHelper.setDriveBackup(this, true);
            ((TextView)this.getBinding().statusText).setText(this.getString(2131886155));
            ((ImageView)this.getBinding().backupOffIcon).setVisibility(8);
            ((LinearLayout)this.getBinding().disabledLayout).setVisibility(8);
            ((LinearLayout)this.getBinding().backupInfoLayout).setVisibility(0);
            ((LinearLayout)this.getBinding().restoreInfoLayout).setVisibility(0);
            ((LinearLayout)this.getBinding().backupNowLayout).setVisibility(0);
            ((LinearLayout)this.getBinding().restoreNowLayout).setVisibility(0);
        } else {
            AdsHelper.setDriveBackup(this, false);
            ((TextView)this.getBinding().statusText).setText(this.getString(2131886482));
            ((LinearLayout)this.getBinding().disabledLayout).setVisibility(8);
            ((ImageView)this.getBinding().backupOffIcon).setVisibility(0);
            ((LinearLayout)this.getBinding().backupInfoLayout).setVisibility(8);
            ((LinearLayout)this.getBinding().restoreInfoLayout).setVisibility(8);
            ((LinearLayout)this.getBinding().backupNowLayout).setVisibility(8);
            ((LinearLayout)this.getBinding().restoreNowLayout).setVisibility(8);
        }

        // Runs on every create, so the labels reflect the timestamps stored by earlier backups and
        // restores.
        this.updateBackupRestoreLabels();
        ((CheckBox)this.getBinding().backupCheckBox).setOnClickListener(new DriveClickListener(this, 1));
        ((LinearLayout)this.getBinding().accountLayout).setOnClickListener(new DriveClickListener(this, 2));
        ((LinearLayout)this.getBinding().backupNowLayout).setOnClickListener(new DriveClickListener(this, 3));
        ((LinearLayout)this.getBinding().restoreNowLayout).setOnClickListener(new DriveClickListener(this, 4));
        ((ImageView)this.getBinding().accountButton).setOnClickListener(new DriveClickListener(this, 5));
    }

    /**
     * Throws if called before onCreate has assigned the binding. The throw null keeps the method
     * from falling through if the helper returns.
     */
    public final GoogleDriveBinding getBinding() {
        GoogleDriveBinding current = this.binding;
        if (current == null) {
            KotlinChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        return current;
    }
}
