package com.revenuecat.purchases;

import java.util.List;

/** Stand-in for RevenueCat's offering: its packages, found by RevenueCat's package identifiers. */
public class Offering {
    private final String identifier;
    private final List<Package> availablePackages;

    public Offering(String identifier, List<Package> availablePackages) {
        this.identifier = identifier;
        this.availablePackages = availablePackages;
    }

    public String getIdentifier() {
        return identifier;
    }

    public Package getPackage(String packageIdentifier) {
        for (Package p : availablePackages) {
            if (p.getIdentifier().equals(packageIdentifier)) {
                return p;
            }
        }
        // Gives null for an unknown identifier, unlike RevenueCat, which throws
        // NoSuchElementException.
        return null;
    }

    public Package getWeekly() {
        return getPackage("$rc_weekly");
    }

    public Package getMonthly() {
        return getPackage("$rc_monthly");
    }

    public Package getAnnual() {
        return getPackage("$rc_annual");
    }

    public Package getLifetime() {
        return getPackage("$rc_lifetime");
    }
}
