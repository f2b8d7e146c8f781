/*
 * A Runnable that reveals PremiumActivity's close button whenever it runs; the delay is set by
 * whoever posts it.
 */
package tasks;

import android.view.View;

import com.evvatec.audiorecorderapp.Activitys.PremiumActivity;

/** Posted by the premium screen: after its delay the close button shows. */
public final class ShowCloseButtonTask implements Runnable {
    public final int mode;
    public final PremiumActivity activity;

    public ShowCloseButtonTask(int mode, PremiumActivity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void run() {
        // The task can run after the screen began finishing or before its binding exists, and then
        // it changes nothing.
        if (activity.isFinishing() || activity.getBinding() == null) {
            return;
        }
        activity.getBinding().ivClose.setVisibility(View.VISIBLE);
    }
}
