/* Stand-in for the ad SDK's loaded ad query, carrying its request id. */
package adclient;

/** A loaded query. */
public final class AdSession {
    private final String requestId;

    public AdSession(String requestId) {
        this.requestId = requestId;
    }

    public String getRequestId() {
        return requestId;
    }
}
