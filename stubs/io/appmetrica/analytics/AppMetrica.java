package io.appmetrica.analytics;

import android.content.Context;

/** Stand-in for AppMetrica: activation is recorded; nothing is sent anywhere. */
public final class AppMetrica {
    private static AppMetricaConfig activeConfig;

    private AppMetrica() {
    }

    public static synchronized void activate(Context context, AppMetricaConfig config) {
        // Only keeps the config; AppMetrica's activate starts the SDK and its reporting.
        activeConfig = config;
    }
}
