package adcore;

import android.os.SystemClock;

import ads.bidding.Reporter;
import com.google.android.gms.common.util.Clock;
import common.Utils;

/** Stands in for the ads SDK's service singleton: its clock, error reporter and helpers. runtime.Services is the same under another name. */
public class AdServices {
    public static final AdServices instance = new AdServices();

    public final Clock clock = new Clock() {
        @Override
        public long currentTimeMillis() {
            return System.currentTimeMillis();
        }

        @Override
        public long elapsedRealtime() {
            return SystemClock.elapsedRealtime();
        }
    };
    public final Reporter errorReporter = new Reporter();
    public final Utils utils = new Utils();
}
