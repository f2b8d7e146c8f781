package com.google.api.client.googleapis.extensions.android.gms.auth;

import android.content.Intent;

import java.io.IOException;

/**
 * Stand-in (it shadows the class of google-api-client-android, which needs Play services) for the
 * error that asks the user for consent through an intent. The credential stand-in never needs
 * consent, so it never throws one.
 */
public class UserRecoverableAuthIOException extends IOException {
    private final Intent intent;

    /**
     * The library's constructor instead wraps a UserRecoverableAuthException.
     */
    public UserRecoverableAuthIOException(String message, Intent intent) {
        super(message);
        this.intent = intent;
    }

    public Intent getIntent() {
        return intent == null ? null : new Intent(intent);
    }
}
