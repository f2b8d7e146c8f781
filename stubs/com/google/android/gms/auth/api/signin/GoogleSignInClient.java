package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

import W2.h_2;

/** Stand-in for Play services' sign-in client: the sign-in intent, and signing out. */
public class GoogleSignInClient {
    public static final String EXTRA_SCOPES = "scopes";
    public static final String EXTRA_REQUEST_EMAIL = "requestEmail";

    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    /** Asks for an account, with the requested scopes and email flag as extras (see GoogleSignIn). */
    public Intent getSignInIntent() {
        ArrayList<String> scopes = new ArrayList<>();
        for (Scope scope : options.scopes) {
            scopes.add(scope.getScopeUri());
        }
        // Only an activity in this app can answer; Play services names its sign-in activity
        // outright.
        return new Intent(GoogleSignIn.ACTION_SIGN_IN)
                .setPackage(context.getPackageName())
                .putStringArrayListExtra(EXTRA_SCOPES, scopes)
                .putExtra(EXTRA_REQUEST_EMAIL, options.emailRequested);
    }

    /** Forgets the signed-in account; the task completes at once. */
    public h_2<Void> signOut() {
        GoogleSignIn.signOut();
        return h_2.forResult(null);
    }
}
