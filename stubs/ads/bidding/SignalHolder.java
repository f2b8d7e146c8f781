package ads.bidding;

import android.os.Bundle;
/** Stands in for SignalHolder of the Google Mobile Ads SDK (an internal class), as AppInfoSignals uses it: only the called members, in their plainest form. */
public class SignalHolder {
    public Bundle basicBundle;

    public Bundle fullBundle;
}
