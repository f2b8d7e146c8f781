/*
 * Declares one callback that hands over a Bundle together with a feature title string.
 */
package app.callbacks;

import android.os.Bundle;

public interface BundleCallback {
    void onBundleReady(Bundle bundle, String featureTitle);
}
