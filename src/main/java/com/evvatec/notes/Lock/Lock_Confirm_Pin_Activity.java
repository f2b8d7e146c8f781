/*
 * Second step of setting a four-digit PIN: the user types again a PIN that arrived as the
 * "enteredPin" intent extra. The keypad listeners pass each press to appendDigit, which grows
 * enteredPin and redraws the four dots through updateDots. When four digits match the extra, the
 * PIN is written to the "Pin" shared preferences. A lock row is then added for the file named by
 * the "FILENAME" extra unless MainActivity.sNoFileToLock is set, and MainActivity is started; a
 * mismatch clears the input instead. onCreate must run first because it sets binding, dbHelper,
 * originalPin and filename, which the other methods read.
 */
package com.evvatec.notes.Lock;

import kotlin.collections.CollectionsKt;

import viewcompat.ViewCompatHelper;
import viewcompat.ViewCompatState;

import insets.InsetsListener;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

import com.evvatec.audiorecorderapp.R;
import com.evvatec.audiorecorderapp.Activitys.MainActivity;

import app.db.TagDatabase;

import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import layouts.LockPinBinding;

import compat.BaseAppCompatActivity;
import compat.NightModeHelper;

import clicks.PinKeyClickListener;

import app.ads2.AdsHelper;

public final class Lock_Confirm_Pin_Activity extends BaseAppCompatActivity {

    /**
     * PIN to match, read once in onCreate from the "enteredPin" extra; if that extra is absent it
     * stays null and no four-digit entry can ever equal it.
     */
    public String originalPin;
    /**
     * Digits typed so far, kept between zero and four characters; its length drives both the match
     * check and which dot is highlighted.
     */
    public String enteredPin = "";
    public TagDatabase dbHelper;
    public LockPinBinding binding;
    public String filename;
    public static final int initialStep = 0;

    @Override
    public final void onResume() {
        super.onResume();

        // Clears a partly typed PIN whenever the screen returns to the foreground, so entry always
        // restarts from the first dot. Unlike updateDots, this loop sets every dot to the empty
        // drawable, so no dot is highlighted until the next press.
        if (enteredPin.length() > 0) {
            enteredPin = "";
            List dots = CollectionsKt.listOf(new View[]{binding.dot1, binding.dot2, binding.dot3, binding.dot4});
            Iterator it = dots.iterator();
            while (it.hasNext()) {
                ((View) it.next()).setBackgroundResource(R.drawable.dot_empty);
            }
        }
        // Hide the navigation bar (sticky immersive)
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Locale and night mode are applied before the layout is inflated below.
        AdsHelper.setAppLocale(Lock_Confirm_Pin_Activity.this, AdsHelper.getLanguage(this));

        if (AdsHelper.getDarkTheme(this).equals("dark")) {
            NightModeHelper.setMode(2);
        } else if (AdsHelper.getDarkTheme(this).equals("light")) {
            NightModeHelper.setMode(1);
        } else {
            NightModeHelper.setMode(-1);
        }
        binding = LockPinBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        WeakHashMap viewMap = ViewCompatState.viewMap;
        ViewCompatHelper.setInsetsListener(findViewById(R.id.main_home), new InsetsListener(18));

        boolean isNightMode = (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;

        Window window = getWindow();
        int statusBarColor;
        if (isNightMode) {
            statusBarColor = getColor(R.color.lock_status_bar);
        } else {
            statusBarColor = getColor(R.color.lock_status_bar);
        }
        window.setStatusBarColor(statusBarColor);
        View decorView = getWindow().getDecorView();

        // Asks for dark status-bar icons in day mode; in night mode the visibility flags are set
        // to 0.
        decorView.setSystemUiVisibility(isNightMode ? 0 : View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        this.dbHelper = new TagDatabase(this, "tag.db", null, 1);
        this.originalPin = getIntent().getStringExtra("enteredPin");
        // MainActivity.sNoFileToLock is a static flag read here and again in appendDigit; when it
        // is set, filename is never assigned and no lock row is written. When it is clear,
        // String.valueOf turns a missing "FILENAME" extra into the text "null" rather than null.
        if (!MainActivity.sNoFileToLock) {
            this.filename = String.valueOf(getIntent().getStringExtra("FILENAME"));
        }

        LockPinBinding pinBinding = binding;
        if (pinBinding != null) {
            pinBinding.title.setText(getString(R.string.confirm_your_pin_code));


            // Each key gets a listener built from this activity and an integer; how that integer
            // turns into a digit is decided inside PinKeyClickListener, so change these pairs only
            // together with it.
            binding.key4.setOnClickListener(new PinKeyClickListener(this, 4));
            binding.key5.setOnClickListener(new PinKeyClickListener(this, 5));
            binding.key6.setOnClickListener(new PinKeyClickListener(this, 6));
            binding.key7.setOnClickListener(new PinKeyClickListener(this, 7));
            binding.key8.setOnClickListener(new PinKeyClickListener(this, 8));
            binding.key9.setOnClickListener(new PinKeyClickListener(this, 9));
            binding.key10.setOnClickListener(new PinKeyClickListener(this, 10));
            binding.key0.setOnClickListener(new PinKeyClickListener(this, 0));
            binding.key1.setOnClickListener(new PinKeyClickListener(this, 1));
            binding.key2.setOnClickListener(new PinKeyClickListener(this, 2));
            binding.key3.setOnClickListener(new PinKeyClickListener(this, 3));

        }
    }

    public final void appendDigit(String digit) {
        if (this.enteredPin.length() < 4) {
            this.enteredPin = this.enteredPin + digit;
            updateDots();

            // Example: "123" plus "4" gives "1234", length 4, so the comparison runs; "12" plus
            // "3" only redraws the dots.
            if (this.enteredPin.length() == 4) {
                if (Intrinsics.areEqual(this.enteredPin, this.originalPin)) {

                    String confirmedPin = this.enteredPin;

                    // Mode 0 opens a private preferences file; apply updates the in-memory copy at
                    // once and writes to disk in the background.
                    SharedPreferences.Editor edit = getSharedPreferences("Pin", 0).edit();

                    edit.putString("Pin", confirmedPin);
                    edit.apply();


                    if (!MainActivity.sNoFileToLock) {
                        TagDatabase tagDatabase = this.dbHelper;
                        String lockFilename = null;
                        // dbHelper and filename are set in onCreate; these checks throw only if
                        // sNoFileToLock is clear now but was set when onCreate ran, which left
                        // filename unassigned.
                        if (tagDatabase == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("DB_Tag");
                            throw null;
                        }
                        String savedFilename = this.filename;
                        if (savedFilename == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("Filename");
                            throw null;
                        } else {
                            lockFilename = savedFilename;
                        }
                        tagDatabase.addLock(lockFilename);
                    }
                    // The confirmed PIN also travels to MainActivity as the "Confirmpin" extra,
                    // and finish removes this screen so Back does not return to it.
                    startActivity(new Intent(this, MainActivity.class).putExtra("Confirmpin", this.enteredPin));
                    finish();
                } else {
                    // On a mismatch originalPin is kept, so the user retries against the same
                    // first entry; clearing enteredPin and redrawing moves the highlight back to
                    // the first dot.
                    Toast.makeText(this, "PIN do not match. Try again.", 0).show();
                    this.enteredPin = "";
                    updateDots();
                }
            }
        }
    }

    // Filled dots for entered digits, highlighted dot for the next one, empty dots for the rest.
    public final void updateDots() {
        List dots = CollectionsKt.listOf(new View[]{this.binding.dot1, this.binding.dot2, this.binding.dot3, this.binding.dot4});
        int size = dots.size();
        // Example with enteredPin "12": indexes 0 and 1 are filled, index 2 equals the length and
        // gets the highlight, and index 3 stays empty; with four digits all dots are filled and
        // none is highlighted.
        for (int index = 0; index < size; index++) {
            View view = (View) dots.get(index);
            if (index < this.enteredPin.length()) {
                view.setBackgroundResource(R.drawable.dot_filled);
            } else if (index == this.enteredPin.length()) {
                view.setBackgroundResource(R.drawable.pin_dot_blue);
            } else {
                view.setBackgroundResource(R.drawable.dot_empty);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Back closes this screen without saving anything.
        finish();
    }
}
