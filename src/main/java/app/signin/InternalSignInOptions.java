/*
 * Options type that SignInContracts binds to its internal sign-in API descriptor.
 */
package app.signin;

public final class InternalSignInOptions
    implements w2.a_2.d_2
{

    public final boolean equals(Object obj)
    {
        throw null;
    }

    public final int hashCode()
    {
        throw null;
    }
}
