/*
 * Refills the first-run language screen's ad area whenever the observed value changes or an
 * activity result arrives; both callbacks end in FirstSelect_Language.updateAdLayout, and the
 * value or result itself is never read.
 */
package callbacks;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.evvatec.audiorecorderapp.Language.FirstSelect_Language;

/**
 * Observes App.lifecycleTracker for the first-run language screen: each change (the remote
 * settings arrived) refills the screen's ad area.
 */
public final class FirstSelectAdObserver implements Observer<Object>, ActivityResultCallback<Object> {
    public final int mode;
    public final FirstSelect_Language activity;

    public FirstSelectAdObserver(int mode, FirstSelect_Language activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        activity.updateAdLayout();
    }

    @Override
    public void onActivityResult(Object result) {
        // An activity result is handled exactly as a change, so either source triggers the same
        // refill.
        onChanged(result);
    }
}
