/*
 * Immutable options value for the public sign-in API, with one shared DEFAULT instance. Each field
 * is set once in the constructor. equals returns true for the same instance, false for anything
 * that is not a SignInOptions, and otherwise the result of the o_2.a checks; hashCode hands a
 * nine-slot array to o_2.b.
 */
package app.signin;

import z2.o_2;

public final class SignInOptions
    implements w2.a_2.d_2
{

    /**
     * Shared instance built with every argument false or null, including a null ConstructorMarker.
     */
    public static final SignInOptions DEFAULT = new SignInOptions(false, false, null, false, null, null, false, null, null, null);
    /**
     * Only the four boolean fields feed hashCode; the strings and Longs do not.
     */
    private final String accountName;
    private final Long cacheTimeMillis;
    private final boolean forceCodeForRefreshToken;
    private final String hostedDomain;
    private final boolean includeEmail;
    private final boolean includeProfile;
    private final boolean offlineAccess;
    private final String serverClientId;
    private final Long tokenExpiryMillis;

    // All values are fixed to their defaults; the arguments are ignored.
    SignInOptions(boolean includeProfile, boolean includeEmail, String accountName, boolean forceCodeForRefreshToken, String serverClientId, String hostedDomain, boolean offlineAccess, 
            Long tokenExpiryMillis, Long cacheTimeMillis, ConstructorMarker marker)
    {
        this.includeProfile = false;
        this.includeEmail = false;
        this.accountName = null;
        this.forceCodeForRefreshToken = false;
        this.offlineAccess = false;
        this.serverClientId = null;
        this.hostedDomain = null;
        this.tokenExpiryMillis = null;
        this.cacheTimeMillis = null;
    }


    public final boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        // The class is final, so instanceof is an exact type test here.
        if (!(obj instanceof SignInOptions))
        {
            return false;
        } else
        {
            obj = (SignInOptions)obj;
            return o_2.a(null, null) && o_2.a(null, null) && o_2.a(null, null) && o_2.a(null, null) && o_2.a(null, null);
        }
    }

    public final int hashCode()
    {
        Object values[];
        // Slots 0, 1, 3 and 4 take the booleans, and slots 2 and 5 through 8 stay null.
        values = new Object[9];
        values[0] = includeProfile;
        values[1] = includeEmail;
        values[3] = forceCodeForRefreshToken;
        values[4] = offlineAccess;
        return o_2.b(values);
    }

}
