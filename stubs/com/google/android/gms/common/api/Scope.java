package com.google.android.gms.common.api;

/** Stand-in for Play services' OAuth scope. */
public final class Scope {
    /**
     * Scopes compare by identity here, unlike Play services' Scope.
     */
    private final String scopeUri;

    public Scope(String scopeUri) {
        this.scopeUri = scopeUri;
    }

    public String getScopeUri() {
        return scopeUri;
    }

    @Override
    public String toString() {
        return scopeUri;
    }
}
