package com.microsoft.clarity.k;

import android.app.Activity;

/** Stand-in for Clarity's internal activity hook (n); Clarity can't be had, so it does nothing. */
public class n {
    public static void a(n hook, Activity activity) {
    }
}
