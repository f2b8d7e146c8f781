package com.microsoft.clarity.k;

import android.webkit.WebView;

/** Stand-in for Clarity's internal web view hook (L); Clarity can't be had, so it does nothing. */
public class L_2 {
    public static void b(WebView webView, L_2 hook) {
    }
}
