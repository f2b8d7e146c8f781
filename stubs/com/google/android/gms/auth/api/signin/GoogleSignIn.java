package com.google.android.gms.auth.api.signin;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;

import W2.h_2;

/**
 * Stand-in for Play services' Google sign-in. There is no account chooser: whoever answers the
 * sign-in intent returns the chosen account's email under AccountManager.KEY_ACCOUNT_NAME
 * ("authAccount") in the result data. That account is then signed in and remembered, for
 * getLastSignedInAccount, until GoogleSignInClient.signOut.
 */
public final class GoogleSignIn {
    /** The action of the sign-in intent that getSignInIntent returns. */
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    /** Play services' status code for a sign-in that ended without an account. */
    public static final int SIGN_IN_CANCELLED = 12501;

    /**
     * Kept in memory only, so it is lost with the process; Play services stores the last account
     * across restarts.
     */
    private static GoogleSignInAccount lastSignedIn;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    public static synchronized GoogleSignInAccount getLastSignedInAccount(Context context) {
        return lastSignedIn;
    }

    public static h_2<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String email = data == null ? null : data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
        if (email == null || email.isEmpty()) {
            // A plain Exception with the code in its text; Play services fails with an
            // ApiException.
            return h_2.forException(new Exception(SIGN_IN_CANCELLED + ": sign-in ended without an account"));
        }
        GoogleSignInAccount account = new GoogleSignInAccount(email);
        synchronized (GoogleSignIn.class) {
            lastSignedIn = account;
        }
        return h_2.forResult(account);
    }

    static void signOut() {
        lastSignedIn = null;
    }
}
