package ads.bidding;

import android.os.Bundle;
/** Stands in for BundleWriter of the Google Mobile Ads SDK (an internal class), as AppInfoSignals uses it: only the called members, in their plainest form. */
public class BundleWriter {
    public static void putString(String arg0, String arg1, Bundle arg2) {
    }
}
