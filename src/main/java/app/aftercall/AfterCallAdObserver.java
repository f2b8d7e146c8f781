/*
 * Observer that ignores the delivered value and calls CallEndedDialogActivity.loadAd on every
 * change it is notified of.
 */
package app.aftercall;

import androidx.lifecycle.Observer;

import com.evvatec.audiorecorderapp.CallerSDK.CallEndedDialogActivity;

/**
 * Observes App.lifecycleTracker for the after-call screen: each change (re)loads its ad area,
 * whatever the value, as the main and settings screens do with theirs.
 */
public final class AfterCallAdObserver implements Observer<Object> {
    /**
     * mode is stored and never read by onChanged.
     */
    public final int mode;
    public final CallEndedDialogActivity activity;

    public AfterCallAdObserver(int mode, CallEndedDialogActivity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        activity.loadAd();
    }
}
