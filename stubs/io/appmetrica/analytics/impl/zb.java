package io.appmetrica.analytics.impl;

/** Stand-in for AppMetrica's internal session step (zb); AppMetrica can't be had, so it does nothing. */
public class zb {
    public static void a(zb step, S_2 session) {
    }
}
