/*
 * Receives a RecordingClickListener once a result is ready.
 */
package app.listeners2;

import app.tasks.RecordingClickListener;

public interface ResultListener {
    void onResult(RecordingClickListener result);
}
