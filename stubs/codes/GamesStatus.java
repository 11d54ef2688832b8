/* Stand-in for the games library's status codes. */
package codes;

import com.google.android.gms.common.api.Status;

/** Statuses by code. */
public final class GamesStatus {
    private GamesStatus() {
    }

    public static Status fromCode(int code) {
        return new Status(code);
    }
}
