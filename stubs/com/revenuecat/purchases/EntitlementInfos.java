package com.revenuecat.purchases;

import java.util.Collections;
import java.util.Map;

/** Stand-in for RevenueCat's entitlements of a customer, by identifier. */
public class EntitlementInfos {
    private final Map<String, EntitlementInfo> active;

    public EntitlementInfos(Map<String, EntitlementInfo> active) {
        this.active = Collections.unmodifiableMap(active);
    }

    /**
     * Unfiltered: the library returns only entitlements whose isActive holds.
     */
    public Map<String, EntitlementInfo> getActive() {
        return active;
    }
}
