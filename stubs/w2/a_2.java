/* Stand-in for the sign-in library's API descriptor: a name, a client builder and a client key. */
package w2;

import android.content.Context;
import android.os.Looper;

/** An API with options of type O. */
public class a_2<O> {
    private final String name;
    private final a_3<?, O> builder;
    private final g_2<?> key;

    public <C extends f_2> a_2(String name, a_3<C, O> builder, g_2<C> key) {
        this.name = name;
        this.builder = builder;
        this.key = key;
    }

    /** Builds the API's client. */
    public abstract static class a_3<T extends f_2, O> {
        public abstract T a(Context context, Looper looper, z2.d_2 settings, O options, w2.f_2.a_2 connectionCallbacks, w2.f_2.b_2 failedListener);
    }

    /** Marker of API options. */
    public interface d_2 {
    }

    /** A client of an API. */
    public interface f_2 {
    }

    /** The key a client is found by. */
    public static class g_2<C> {
    }
}
