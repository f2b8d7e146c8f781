package com.google.firebase.perf.v1;

/** Stand-in for Firebase Performance's trace metric message. */
public class TraceMetric {
}
