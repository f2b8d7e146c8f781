package app.parcel;

import android.util.Log;

/** Stands in for the measurement SDK's log component: error and verbose channels. */
public final class AnalyticsState {
    public final Channel error = new Channel(Log.ERROR);
    public final Channel verbose = new Channel(Log.VERBOSE);

    public static final class Channel {
        public final int priority;

        public Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }

        public void logWithArg(Object argument, String message) {
            log(message + ": " + argument);
        }

        public void logWithArgs(Object first, Object second, String message) {
            log(message + ": " + first + ", " + second);
        }
    }
}
