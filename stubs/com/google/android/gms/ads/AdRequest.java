package com.google.android.gms.ads;

/** Stand-in for AdMob's AdRequest and its Builder; the request carries nothing. */
public class AdRequest {
    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
