/*
 * Reports the outcome of MainActivity's in-app review steps with toasts and debug logs. onFailure
 * picks its message by mode: 0 for the review request, any other value for launching the review
 * flow. onComplete ignores both the mode and the task's result, so its thank-you toast shows
 * whenever the task finishes.
 */
package app.listeners;

import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.evvatec.audiorecorderapp.Activitys.MainActivity;

public final class ReviewCallback implements OnCompleteListener, OnFailureListener {
    public final MainActivity activity;
    public final int mode;

    public ReviewCallback(MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override
    public void onFailure(Exception e) {
        switch (this.mode) {
            case 0:
                // getMessage may return null, which the concatenation logs as the text null.
                String message = e.getMessage();
                Log.d("ReviewDebug", "onFailure: " + message);
                Toast.makeText(activity, "In-App Request Failed", 0).show();
                return;
            default:
                Toast.makeText(activity, "Rating Failed", 0).show();
                String message2 = e.getMessage();
                Log.d("ReviewDebug", "launchReviewFlow onFailure: " + message2);
                return;
        }
    }

    @Override
    public void onComplete(Task it) {
        Toast.makeText(this.activity, "Review Completed, Thank You!", 0).show();
        Log.d("ReviewDebug", "launchReviewFlow onComplete:");
    }
}
