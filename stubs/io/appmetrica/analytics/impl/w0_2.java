package io.appmetrica.analytics.impl;

import android.content.Context;

/** Stand-in for AppMetrica's internal activation step (w0); AppMetrica can't be had, so it does nothing. */
public class w0_2 {
    public static void a(w0_2 step, Context context) {
    }
}
