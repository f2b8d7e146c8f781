package A5;

import android.content.Context;

import p6.b_2;

/** Stand-in for the OneSignal SDK under a short name: initialization and its debug log level. Nothing is sent anywhere. */
public final class a_2 {
    /** OneSignal's debug settings. */
    public static final class Debug {
        public b_2 logLevel = b_2.WARN;

        public void setLogLevel(b_2 level) {
            this.logLevel = level;
        }
    }

    private final Debug debug = new Debug();
    public String appId;

    public Debug getDebug() {
        return debug;
    }

    public void initWithContext(Context context, String appId) {
        this.appId = appId;
    }
}
