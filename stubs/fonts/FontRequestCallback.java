package fonts;

import android.graphics.Typeface;

/** Stands in for AndroidX core's FontsContractCompat.FontRequestCallback. */
public interface FontRequestCallback {
    /**
     * AndroidX's FontRequestCallback also has onTypefaceRequestFailed; this stub has only the
     * success call.
     */
    void onTypefaceRetrieved(Typeface typeface);
}
