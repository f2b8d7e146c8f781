/*
 * Handles completion of the in-app review request: a failed task is ignored here, and a successful
 * one passes its result into the launch call chained on reviewClient, with one ReviewCallback
 * given to both chained calls.
 */
package review;

import com.evvatec.audiorecorderapp.Activitys.MainActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import W0.c_2;

import app.listeners.ReviewCallback;

/**
 * MainActivity's answer to the in-app review request (mode 13): once the request succeeds, the
 * review flow is launched with its answer, and ReviewCallback (mode 1) reports how the launch
 * ended. A failed request is reported by the ReviewCallback (mode 0) that MainActivity added.
 */
public final class ReviewCompleteListener implements OnCompleteListener<Object> {
    public final int mode;
    public final c_2 reviewClient;
    public final MainActivity activity;

    public ReviewCompleteListener(int mode, c_2 reviewClient, MainActivity activity) {
        this.mode = mode;
        this.reviewClient = reviewClient;
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Object> task) {
        // getResult on an unsuccessful Task throws, so the result is read only after this check.
        if (!task.isSuccessful()) {
            return;
        }
        ReviewCallback callback = new ReviewCallback(activity, 1);
        reviewClient.a_4.a(activity, task.getResult())
                .b(callback)
                .d(W2.j_2.a, callback);
    }
}
