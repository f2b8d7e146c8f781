package B3;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;

import W2.h_2;

/**
 * Stand-in for Play's in-app review manager under a short name: b() asks for the review flow
 * and a(activity, info) launches it. There is no store: both complete at once, successfully.
 */
public final class g_2 {
    /** What a review-flow request answers with, to launch the flow. */
    public static final class ReviewInfo {
    }

    public final Context context;

    public g_2(Context context) {
        this.context = context;
    }

    public Task<Object> b() {
        return h_2.forResult(new ReviewInfo());
    }

    public Task<Void> a(Activity activity, Object reviewInfo) {
        return h_2.forResult(null);
    }
}
