package com.google.firebase.perf.metrics;

import com.google.firebase.perf.v1.TraceMetric;
import metrics.ProcessState;
import trace.TraceHandle;

/** Stand-in for Firebase Performance's app start trace; Performance can't be had, so a logged metric goes nowhere. */
public class AppStartTrace {
    public static TraceHandle v;

    public final Transport b = new Transport();

    /** The transport manager that metrics are logged to. */
    public static final class Transport {
        public void c(TraceMetric metric, ProcessState state) {
        }
    }
}
