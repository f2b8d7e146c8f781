package com.google.firebase.messaging;

import app.dispatch2.CustomerInfoHandler;

/**
 * Stand-in for Firebase Messaging (short-named members): push can't be had here, so there is no
 * registration token. l is the static slot that DispatchRunnable reads.
 */
public class FirebaseMessaging {
    public static CustomerInfoHandler l;

    /** The blocking token fetch: no push service, so no token. */
    public Object a() {
        return null;
    }
}
