/*
 * Builds the client for the public sign-in API by passing the context, looper, settings and both
 * listeners to a new d4.a_2.
 */
package app.signin;

import android.content.Context;
import android.os.Looper;

final class SignInClientFactory extends w2.a_2.a_3
{

    SignInClientFactory()
    {
    }

    public final w2.a_2.f_2 a(Context context, Looper looper, z2.d_2 settings, Object obj, w2.f_2.a_2 connectionCallbacks, w2.f_2.b_2 failedListener)
    {
        obj = (SignInOptions)obj;
        // The flag is true, and d4.a_2.m0 derives its argument from the same settings object.
        return new d4.a_2(context, looper, true, settings, d4.a_2.m0(settings), connectionCallbacks, failedListener);
    }
}
