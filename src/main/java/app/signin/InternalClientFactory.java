/*
 * Client builder that SignInContracts registers under the internal sign-in API key, with
 * InternalSignInOptions as its options type.
 */
package app.signin;

import android.content.Context;
import android.os.Looper;

final class InternalClientFactory extends w2.a_2.a_3
{

    InternalClientFactory()
    {
    }

    public final w2.a_2.f_2 a(Context context, Looper looper, z2.d_2 settings, Object obj, w2.f_2.a_2 connectionCallbacks, w2.f_2.b_2 failedListener)
    {
        obj = (InternalSignInOptions)obj;
        int ignored = d4.a_2.M;
        throw null;
    }
}
