package com.revenuecat.purchases.google.usecase;

import billing.BillingResponse;

/** Stand-in for one of the purchases SDK's billing use cases (b_2): answered with a billing result. */
public class b_2 {
    public BillingResponse lastResult;

    public void a(BillingResponse result) {
        lastResult = result;
    }
}
