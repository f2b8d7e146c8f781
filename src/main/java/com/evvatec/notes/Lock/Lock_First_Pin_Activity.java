/*
 * Collects a four-digit PIN and passes it to the confirmation screen. onCreate applies the saved
 * language and theme, flags a PIN change, inflates LockPinBinding and wires eleven keys to
 * PinKeyClickListener, which calls back into appendDigit, enteredPin and updateDots. appendDigit
 * grows enteredPin to four digits and then starts the confirm screen; onResume clears the entry
 * when the user returns.
 */
package com.evvatec.notes.Lock;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evvatec.audiorecorderapp.Activitys.MainActivity;
import com.evvatec.audiorecorderapp.R;

import app.ads2.AdsHelper;

import compat.BaseAppCompatActivity;
import compat.NightModeHelper;

import clicks.PinKeyClickListener;

import layouts.LockPinBinding;

/**
 * First entry of a new PIN, from Settings (no PIN yet, or with INTENTE_STRING "ChangePin" after the
 * old one was confirmed) or from a recording's lock action (with FILENAME). Four digits hand the
 * PIN on to Lock_Confirm_Pin_Activity as "enteredPin", with the FILENAME that came here.
 */
public final class Lock_First_Pin_Activity extends BaseAppCompatActivity {
    public String enteredPin = "";
    public LockPinBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AdsHelper.setAppLocale(this, AdsHelper.getLanguage(this));
        // Any theme string other than "dark" or "light" falls through to mode -1.
        if (AdsHelper.getDarkTheme(this).equals("dark")) {
            NightModeHelper.setMode(2);
        } else if (AdsHelper.getDarkTheme(this).equals("light")) {
            NightModeHelper.setMode(1);
        } else {
            NightModeHelper.setMode(-1);
        }
        // A PIN change from Settings ("ChangePin", after the old PIN) locks no file.
        if ("ChangePin".equals(getIntent().getStringExtra("INTENTE_STRING"))) {
            // This only ever sets the static flag to true, never clears it; any other value of the
            // extra leaves the flag as it was.
            MainActivity.sNoFileToLock = true;
        }
        binding = LockPinBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // Keys 0 to 9 enter their digit; key 10 deletes the last one.
        View[] keys = {binding.key0, binding.key1, binding.key2, binding.key3, binding.key4, binding.key5,
                binding.key6, binding.key7, binding.key8, binding.key9, binding.key10};
        // The loop index becomes the key's number in PinKeyClickListener, so the array must stay
        // in the order key0 to key10.
        for (int key = 0; key < keys.length; key++) {
            keys[key].setOnClickListener(new PinKeyClickListener(this, key));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Coming back from the confirmation screen starts the entry over.
        if (enteredPin.length() > 0) {
            enteredPin = "";
            updateDots();
        }
    }

    public final void appendDigit(String digit) {
        // Taps after the fourth digit are ignored: the PIN stays at four digits until onResume
        // clears it.
        if (enteredPin.length() < 4) {
            enteredPin = enteredPin + digit;
            updateDots();
            if (enteredPin.length() == 4) {
                // The confirm screen starts on the tap that makes the fourth digit; for example,
                // entering 1, 2, 3, 4 sends "1234". This screen is not finished, so coming back to
                // it runs onResume.
                Intent intent = new Intent(this, Lock_Confirm_Pin_Activity.class).putExtra("enteredPin", enteredPin);
                String filename = getIntent().getStringExtra("FILENAME");
                // FILENAME is forwarded only when this screen received one, so a PIN change from
                // Settings reaches the confirm screen without it.
                if (filename != null) {
                    intent.putExtra("FILENAME", filename);
                }
                startActivity(intent);
            }
        }
    }

    // Filled dots for entered digits, highlighted dot for the next one, empty dots for the rest.
    public final void updateDots() {
        View[] dots = {binding.dot1, binding.dot2, binding.dot3, binding.dot4};
        // With enteredPin "12", dots 1 and 2 are filled, dot 3 is blue and dot 4 is empty; at four
        // digits all are filled and none is blue.
        for (int index = 0; index < dots.length; index++) {
            if (index < enteredPin.length()) {
                dots[index].setBackgroundResource(R.drawable.dot_filled);
            } else if (index == enteredPin.length()) {
                dots[index].setBackgroundResource(R.drawable.pin_dot_blue);
            } else {
                dots[index].setBackgroundResource(R.drawable.dot_empty);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Back only closes this screen, leaving whatever started it in place.
        finish();
    }
}
