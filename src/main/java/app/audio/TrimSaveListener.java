/*
 * Saves the span between the trimmer's markers when its button is clicked. Marker pixels become
 * seconds through the waveform view, fragment.saveTrimmed writes the result with the extension
 * given at construction, and a toast reports success or failure; success also sets
 * AdsHelper.trimSaved and opens MainActivity.
 */
package app.audio;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.ads2.AdsHelper;

import com.evvatec.audiorecorderapp.Activitys.MainActivity;

import java.io.File;

public final class TrimSaveListener implements View.OnClickListener {
    public final TrimmerFragment fragment;
    public final String finalExtension;
    public final String outputPath;

    public TrimSaveListener(TrimmerFragment fragment, String finalExtension, String outputPath) {
        this.fragment = fragment;
        this.finalExtension = finalExtension;
        this.outputPath = outputPath;
    }

    @Override
    public final void onClick(View v) {
        String ext = this.finalExtension;
        Log.d("TRIM_DEBUG", "finalExtension:------ " + ext);
        Uri trimmedUri;
        trimmedUri = null;
        Log.d("TRIM_DEBUG", "mStartText:------ " + fragment.startText.getText());
        Log.d("TRIM_DEBUG", "mEndText:------ " + fragment.endText.getText());

        File outputFile = new File(outputPath);
        int startPixel = fragment.startPixel;
        int endPixel = fragment.endPixel;

        try {
            // The file at outputPath must already exist and be readable; otherwise nothing is
            // saved and the failure toast shows.
            if (outputFile.exists() && outputFile.canRead()) {
                // Equal or reversed markers, such as start 300 and end 300, save nothing.
                if (startPixel >= endPixel) {
                    Log.e("TrimSave", "Invalid pixel range: start=" + startPixel + ", end=" + endPixel);
                } else {
                    // Seconds are narrowed to float for saveTrimmed.
                    float startSeconds = (float) fragment.waveformView.pixelsToSeconds(startPixel);
                    float endSeconds = (float) fragment.waveformView.pixelsToSeconds(endPixel);
                    Log.d("TrimSave", "startSeconds=" + startSeconds + ", endSeconds=" + endSeconds);
                    trimmedUri = fragment.saveTrimmed(outputFile, startSeconds, endSeconds, ext);
                }
            } else {
                Log.e("TrimSave", "File doesn't exist or can't be read: " + outputFile.getAbsolutePath());
            }
        } catch (Exception e) {
            Log.e("TrimSave", "Failed to save trimmed audio", e);
        }

        // trimmedUri stays null on every failure path above, so this test alone picks the message.
        if (trimmedUri != null) {
            Log.d("ZEFIRRR555", "onClick:ifffffffffffffff " );
            Toast.makeText(fragment.requireContext(), "Trimmed audio saved", Toast.LENGTH_SHORT).show();
            AdsHelper.trimSaved = true;
            fragment.startActivity(new Intent(fragment.requireContext(), MainActivity.class));

        } else {
            Toast.makeText(fragment.requireContext(), "Failed to save trimmed audio", Toast.LENGTH_SHORT).show();
        }
    }
}
