/* Stand-in for the sign-in library's OAuth scope. */
package com.google.android.gms.common.api;

/** A scope, named by its URI. */
public final class Scope {
    private final String uri;

    public Scope(String uri) {
        this.uri = uri;
    }
}
