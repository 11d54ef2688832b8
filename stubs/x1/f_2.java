/* Stand-in for the ad SDK's ad request, built by its builder a_2. */
package x1;

import android.os.Bundle;

/** An ad request; a() gives the request data that the loaders take. */
public class f_2 {
    private final Bundle data = new Bundle();

    public Bundle a() {
        return data;
    }

    /** Builder of a request. */
    public static class a_2 {
        public f_2 c() {
            return new f_2();
        }
    }
}
