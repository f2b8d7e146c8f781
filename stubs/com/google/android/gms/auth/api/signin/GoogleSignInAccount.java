package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

/** Stand-in for Play services' signed-in Google account. */
public class GoogleSignInAccount {
    public static final String ACCOUNT_TYPE = "com.google";

    private final String email;

    public GoogleSignInAccount(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public Account getAccount() {
        // A null email throws here; Play services returns null.
        return new Account(email, ACCOUNT_TYPE);
    }
}
