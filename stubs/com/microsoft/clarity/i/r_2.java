package com.microsoft.clarity.i;

/** Stand-in for Clarity's internal session step (r); Clarity can't be had, so it does nothing with an activity or a callback. */
public class r_2 {
    public static void a(r_2 step, Object activityOrCallback) {
    }
}
