package com.revenuecat.purchases.google.usecase;

import billing.BillingResponse;

/** Stand-in for one of the purchases SDK's billing use cases (a_2): answered with a billing result. */
public class a_2 {
    public BillingResponse lastResult;

    public void a(BillingResponse result) {
        lastResult = result;
    }
}
