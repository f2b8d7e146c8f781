package io.appmetrica.analytics.impl;

/** Stand-in for AppMetrica's internal event sink (p0); AppMetrica can't be had, so an event goes nowhere. */
public class p0_2 {
    public void a(r4_2 event) {
    }
}
