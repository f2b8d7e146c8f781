package com.revenuecat.purchases;

/** Stand-in for RevenueCat's error: a code and its message. */
public class PurchasesError {
    public static final int PURCHASE_NOT_ALLOWED = 3;

    /**
     * RevenueCat uses a PurchasesErrorCode enum, not ints.
     */
    public final int code;
    private final String message;

    public PurchasesError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
