package io.appmetrica.analytics.impl;

/** Stand-in for AppMetrica's internal session state (S), handed to zb. */
public class S_2 {
}
