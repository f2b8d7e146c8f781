/*
 * Sends two kinds of events, a LiveData change and an activity result, to the same refresh of the
 * change-language screen's native ad; the value itself is never read.
 */
package observers;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.evvatec.audiorecorderapp.Language.Change_Language;

/**
 * Observes App.lifecycleTracker for the change-language screen: each change (the remote settings
 * arrived) refreshes the screen's ad area.
 */
public final class ChangeLanguageAdObserver implements Observer<Object>, ActivityResultCallback<Object> {
    public final int mode;
    public final Change_Language activity;

    public ChangeLanguageAdObserver(int mode, Change_Language activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        activity.refreshNativeAd();
    }

    @Override
    public void onActivityResult(Object result) {
        // An activity result is treated exactly like a data change, so each event of either kind
        // refreshes the ad once.
        onChanged(result);
    }
}
