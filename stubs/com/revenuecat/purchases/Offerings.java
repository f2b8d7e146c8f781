package com.revenuecat.purchases;

/** Stand-in for RevenueCat's offerings: the current one. */
public class Offerings {
    private final Offering current;

    public Offerings(Offering current) {
        this.current = current;
    }

    public Offering getCurrent() {
        return current;
    }
}
