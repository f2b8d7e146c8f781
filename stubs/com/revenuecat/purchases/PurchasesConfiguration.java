package com.revenuecat.purchases;

import android.content.Context;

/** Stand-in for RevenueCat's configuration: the app's context and API key. */
public class PurchasesConfiguration {
    public final Context context;
    public final String apiKey;

    PurchasesConfiguration(Builder builder) {
        this.context = builder.context;
        this.apiKey = builder.apiKey;
    }

    /**
     * Unlike RevenueCat's builder, this one has no setters and keeps only the context and key.
     */
    public static class Builder {
        final Context context;
        final String apiKey;

        public Builder(Context context, String apiKey) {
            this.context = context;
            this.apiKey = apiKey;
        }

        public PurchasesConfiguration build() {
            return new PurchasesConfiguration(this);
        }
    }
}
