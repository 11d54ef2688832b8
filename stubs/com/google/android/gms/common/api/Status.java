/* Stand-in for the games library's result status. */
package com.google.android.gms.common.api;

/** A status code; 0 is success. */
public final class Status {
    public final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }
}
