/* Stand-in for the ad SDK's ad request options. */
package adconfig;

import android.os.Bundle;

/** Options that carry their request data. */
public class AdOptions {
    private final Bundle requestData;

    public AdOptions(Bundle requestData) {
        this.requestData = requestData;
    }

    public Bundle getRequestData() {
        return requestData;
    }
}
