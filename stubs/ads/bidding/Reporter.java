package ads.bidding;

import android.util.Log;

/** Stands in for the ads SDK's internal error reporter: logs what it is given. */
public class Reporter {
    public void report(String where, Throwable error) {
        Log.w("Ads", where, error);
    }
}
