package com.revenuecat.purchases.models;

import java.util.List;

/** Stand-in for RevenueCat's store transaction: the order and the products bought. */
public class StoreTransaction {
    public final String orderId;
    public final List<String> productIds;

    public StoreTransaction(String orderId, List<String> productIds) {
        this.orderId = orderId;
        this.productIds = productIds;
    }
}
