/* Stand-in for the sign-in library's sign-in client; it signs nobody in. */
package d4;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import app.signin.SignInClient;

/** A sign-in client, connected until disconnect(). */
public class a_2 implements SignInClient {
    /** Version of the client. */
    public static final int M = 1;
    private d4.f_2 callbacks;
    private boolean connected = true;

    public a_2(Context context, Looper looper, boolean requireSignIn, z2.d_2 settings, Bundle clientSettings, w2.f_2.a_2 connectionCallbacks, w2.f_2.b_2 failedListener) {
    }

    /** The client settings derived from the settings, which carry nothing here. */
    public static Bundle m0(z2.d_2 settings) {
        return new Bundle();
    }

    @Override
    public void disconnect() {
        connected = false;
    }

    @Override
    public void setClient(d4.f_2 callbacks) {
        this.callbacks = callbacks;
    }
}
