package com.revenuecat.purchases.common;

/** Stand-in for the purchases SDK's Dispatcher: runs a task it was handed. */
public class Dispatcher {
    public static void b(Runnable task, Dispatcher dispatcher) {
        task.run();
    }
}
