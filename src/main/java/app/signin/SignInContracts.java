/*
 * Builds the two sign-in API descriptors in the static initializer: it creates a key and a builder
 * for each, then constructs signInApi and internalSignInApi from a name, a builder and a key.
 * Scope constants for profile and email sit alongside them.
 */
package app.signin;

import com.google.android.gms.common.api.Scope;

public final class SignInContracts
{

    public static final w2.a_2.g_2<d4.a_2> clientKey;
    public static final w2.a_2.a_3<d4.a_2, SignInOptions> clientBuilder;
    public static final w2.a_2.g_2<d4.a_2> internalClientKey;
    static final w2.a_2.a_3<d4.a_2, InternalSignInOptions> internalClientBuilder;
    public static final w2.a_2<SignInOptions> signInApi;
    public static final w2.a_2<InternalSignInOptions> internalSignInApi;
    public static final Scope profileScope = new Scope("profile");
    public static final Scope emailScope = new Scope("email");

    public SignInContracts()
    {
    }

    /**
     * The keys and builders are assigned first because the two descriptors below read them, and an
     * unassigned static final field would still be null there.
     */
    static 
    {
        clientKey = new w2.a_2.g_2<>();
        internalClientKey = new w2.a_2.g_2<>();
        clientBuilder = new SignInClientFactory();
        internalClientBuilder = new InternalClientFactory();
        signInApi = new w2.a_2<>("SignIn.API", clientBuilder, clientKey);
        internalSignInApi = new w2.a_2<>("SignIn.INTERNAL_API", internalClientBuilder, internalClientKey);
    }
}
