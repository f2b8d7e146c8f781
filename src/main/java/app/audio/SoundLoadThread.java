/*
 * Builds the trimmer's reader off the main thread, passing the progress listener to
 * AudioFileReader.create. A failure is logged and posted to the fragment's handler, which
 * dismisses the progress dialog and shows the error text. Success stores the reader and posts
 * PostedTask 18 only while keepLoading is still true, so a cancelled load goes no further.
 */
package app.audio;

import android.util.Log;

import app.dispatch.TaskCompletionListener;
import app.tasks.PostedTask;

public final class SoundLoadThread extends Thread {
    public final TrimmerFragment fragment;
    public final TaskCompletionListener callback;

    public SoundLoadThread(TrimmerFragment fragment, TaskCompletionListener progressListener) {
        super();
        this.fragment = fragment;
        this.callback = progressListener;
    }

    @Override
    public final void run() {
        TrimmerFragment target = this.fragment;

        try {
            AudioFileReader reader = AudioFileReader.create(target.sourceFile.getAbsolutePath(), callback);
            // Null when the file's extension is not supported, and the next step is still posted.
            target.soundFile = reader;
        } catch (Exception e) {
            Log.e("WaveformFragment", "Error while loading sound file", e);
            // The views belong to the main thread; touched from here they throw.
            target.handler.post(() -> {
                target.progressDialog.dismiss();
                target.infoText.setText(e.toString());
            });
            return;
        }

        if (target.keepLoading) {
            target.handler.post(new PostedTask(18, this));
        }

    }
}
