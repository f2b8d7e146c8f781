package com.revenuecat.purchases;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.revenuecat.purchases.interfaces.PurchaseCallback;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback;
import com.revenuecat.purchases.models.Price;
import com.revenuecat.purchases.models.StoreProduct;
import com.revenuecat.purchases.models.StoreTransaction;

import java.util.Arrays;
import java.util.Collections;

/**
 * Stand-in for RevenueCat's Purchases. No store is reached. It answers unpaid: the customer has
 * no active entitlement, and a purchase ends in the callback's onError. Its offering "default"
 * holds the weekly, monthly, annual and lifetime packages with their prices. Only a test's own
 * call to {@link #setPaidForTest(boolean)} makes the store approve purchases and report the
 * entitlement {@value #ENTITLEMENT} as active. Answers arrive on the main thread.
 */
public final class Purchases {
    public static final String ENTITLEMENT = "premium";

    public static final Companion Companion = new Companion();

    private static Purchases shared;
    private static volatile boolean paidForTest;

    public final PurchasesConfiguration configuration;

    private Purchases(PurchasesConfiguration configuration) {
        this.configuration = configuration;
    }

    /** Kotlin's companion object of Purchases, as the Java callers reach it. */
    public static final class Companion {
        private Companion() {
        }

        public Purchases configure(PurchasesConfiguration configuration) {
            synchronized (Purchases.class) {
                shared = new Purchases(configuration);
                return shared;
            }
        }

        public Purchases getSharedInstance() {
            synchronized (Purchases.class) {
                if (shared == null) {
                    throw new IllegalStateException("There is no singleton instance. Make sure you configure Purchases before trying to get the default instance.");
                }
                return shared;
            }
        }
    }

    public static Purchases getSharedInstance() {
        return Companion.getSharedInstance();
    }

    /** For tests only: the store approves purchases and the customer holds the entitlement. */
    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    public void getCustomerInfo(ReceiveCustomerInfoCallback callback) {
        CustomerInfo info = customerInfo();
        post(() -> callback.onReceived(info));
    }

    public void getOfferings(ReceiveOfferingsCallback callback) {
        // Offerings are built fresh on each call with fixed prices, where RevenueCat fetches them
        // from its servers and caches them.
        Offering offering = new Offering("default", Arrays.asList(
                pkg("$rc_weekly", "premium_weekly", 1_990_000L),
                pkg("$rc_monthly", "premium_monthly", 4_990_000L),
                pkg("$rc_annual", "premium_yearly", 29_990_000L),
                pkg("$rc_lifetime", "premium_lifetime", 59_990_000L)));
        Offerings offerings = new Offerings(offering);
        post(() -> callback.onReceived(offerings));
    }

    public void purchasePackage(Activity activity, Package packageToPurchase, PurchaseCallback callback) {
        // The activity is not used: no purchase screen is shown, where RevenueCat opens the Play
        // billing flow on it.
        if (!paidForTest) {
            PurchasesError error = new PurchasesError(PurchasesError.PURCHASE_NOT_ALLOWED,
                    "The device or user is not allowed to make the purchase.");
            post(() -> callback.onError(error, false));
            return;
        }
        // The order id is made up from the clock; no store receipt stands behind it.
        StoreTransaction transaction = new StoreTransaction("GPA.stand-in." + System.currentTimeMillis(),
                Collections.singletonList(packageToPurchase.getProduct().getId()));
        CustomerInfo info = customerInfo();
        post(() -> callback.onCompleted(transaction, info));
    }

    private static CustomerInfo customerInfo() {
        return new CustomerInfo(new EntitlementInfos(paidForTest
                ? Collections.singletonMap(ENTITLEMENT, new EntitlementInfo(ENTITLEMENT, true))
                : Collections.emptyMap()));
    }

    private static Package pkg(String identifier, String productId, long micros) {
        String shown = String.format(java.util.Locale.US, "$%.2f", micros / 1_000_000.0);
        return new Package(identifier, new StoreProduct(productId, new Price(shown, micros, "USD")));
    }

    private static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
