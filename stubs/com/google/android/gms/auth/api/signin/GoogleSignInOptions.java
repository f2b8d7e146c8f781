package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Stand-in for Play services' GoogleSignInOptions: which scopes, and whether the email, are asked for. */
public class GoogleSignInOptions {
    /**
     * No scopes here; Play services' default requests the user ID and profile.
     */
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(Collections.emptyList(), false);

    public final List<Scope> scopes;
    public final boolean emailRequested;

    private GoogleSignInOptions(List<Scope> scopes, boolean emailRequested) {
        this.scopes = Collections.unmodifiableList(scopes);
        this.emailRequested = emailRequested;
    }

    public static final class Builder {
        private final List<Scope> scopes;
        private boolean emailRequested;

        public Builder(GoogleSignInOptions options) {
            this.scopes = new ArrayList<>(options.scopes);
            this.emailRequested = options.emailRequested;
        }

        public Builder requestEmail() {
            emailRequested = true;
            return this;
        }

        public Builder requestScopes(Scope scope, Scope... more) {
            // Duplicates are kept here; Play services holds scopes in a set.
            scopes.add(scope);
            scopes.addAll(Arrays.asList(more));
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(new ArrayList<>(scopes), emailRequested);
        }
    }
}
