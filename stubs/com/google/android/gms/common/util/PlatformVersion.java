package com.google.android.gms.common.util;

import android.os.Build;

/** Stand-in for Play services' PlatformVersion: checks of the running SDK level. */
public final class PlatformVersion {
    private PlatformVersion() {
    }

    public static boolean isAtLeastM() {
        return Build.VERSION.SDK_INT >= 23;
    }
}
