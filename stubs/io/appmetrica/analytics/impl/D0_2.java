package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.plugins.PluginErrorDetails;

/** Stand-in for AppMetrica's internal plugin error reporter (D0); AppMetrica can't be had, so a report goes nowhere. */
public class D0_2 {
    public static void a(D0_2 reporter, PluginErrorDetails details) {
    }
}
