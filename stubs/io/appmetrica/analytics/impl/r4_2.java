package io.appmetrica.analytics.impl;

/** Stand-in for AppMetrica's internal event (r4), handed to p0_2. */
public class r4_2 {
}
