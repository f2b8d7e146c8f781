package com.microsoft.clarity;

import android.content.Context;

/** Stand-in for Microsoft Clarity: initialization is recorded; nothing is recorded or sent. */
public final class Clarity {
    private static ClarityConfig activeConfig;

    private Clarity() {
    }

    public static synchronized boolean initialize(Context context, ClarityConfig config) {
        activeConfig = config;
        return true;
    }
}
