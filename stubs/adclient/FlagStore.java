/* Stand-in for the ad SDK's flag store. */
package adclient;

import com.google.android.gms.internal.ads.FeatureFlag;

/** Answers a flag's current value. */
public final class FlagStore {
    private static final FlagStore INSTANCE = new FlagStore();

    public static FlagStore getInstance() {
        return INSTANCE;
    }

    public Boolean getValue(FeatureFlag flag) {
        return flag.e();
    }
}
