package com.google.android.gms.common.util;

/** Stand-in for Play services' Clock: wall-clock and elapsed-realtime readings. */
public interface Clock {
    long currentTimeMillis();

    long elapsedRealtime();
}
