/*
 * Hosts TrimmerFragment as the whole screen content, building it from the intent's "URI" and
 * "Filename" extras.
 */
package com.evvatec.audiorecorderapp.Cutter;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.audio.TrimmerFragment;

/**
 * The trimmer's screen, opened by the player's trim button (FavouriteOrTrimClickListener) with the
 * recording's "URI" and "Filename"; its content is the TrimmerFragment. Its back button
 * is TargetClickListener kind 2.
 */
public final class AudioTrimmerActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a fresh start adds the fragment; after recreation the fragment manager restores the
        // existing one, which a second replace would reset.
        if (savedInstanceState == null) {
            TrimmerFragment fragment = TrimmerFragment.newInstance(
                    getIntent().getStringExtra("URI"), getIntent().getStringExtra("Filename"));
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
        }
    }
}
