/*
 * Receives the multiple-permission result for the fragment it was built with and, for
 * RecordFragment only, either starts recording or shows a toast.
 */
package app.recording;

import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import java.util.Map;

/**
 * Holds a fragment. For the record tab it is also the result of the record permission request:
 * when the microphone is granted, recording starts.
 */
public final class PermissionCallback implements ActivityResultCallback<Map<String, Boolean>> {

    public final Fragment fragment;

    public PermissionCallback(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Map<String, Boolean> result) {
        // RecordFragment registers this in onCreate; for any other fragment the result is dropped.
        if (!(this.fragment instanceof RecordFragment)) {
            return;
        }
        RecordFragment recordFragment = (RecordFragment) this.fragment;
        // Only the microphone is needed to record; a refused notification permission hides the
        // notification but stops nothing. A cancelled request answers with no results.
        if (Boolean.TRUE.equals(result.get("android.permission.RECORD_AUDIO"))) {
            ((View) recordFragment.binding.audioRecordView).setVisibility(View.VISIBLE);
            // The visualizer is shown before startRecording sends START_RECORDING to the service.
            recordFragment.startRecording();
        } else {
            // Boolean.TRUE.equals treats an absent entry as refused; nothing is retried and
            // recording does not start.
            Toast.makeText(recordFragment.requireContext(), "Permission required to record audio", Toast.LENGTH_SHORT).show();
        }
    }
}
