package com.revenuecat.purchases;

/** Stand-in for RevenueCat's customer info: the customer's entitlements. */
public class CustomerInfo {
    private final EntitlementInfos entitlements;

    public CustomerInfo(EntitlementInfos entitlements) {
        this.entitlements = entitlements;
    }

    public EntitlementInfos getEntitlements() {
        return entitlements;
    }
}
