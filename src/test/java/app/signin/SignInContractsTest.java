/*
 * Checks the builders held by SignInContracts. The public builder makes a SignInClient from
 * SignInOptions and throws ClassCastException for InternalSignInOptions. The internal builder
 * throws NullPointerException for InternalSignInOptions and ClassCastException for SignInOptions.
 * It also checks that two SignInOptions built from different arguments are equal and hash alike,
 * while an InternalSignInOptions is not equal to DEFAULT.
 */
package app.signin;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignInContractsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Looper looper = Looper.getMainLooper();
    /**
     * The same context, looper and settings go to every builder call, so only the options argument
     * varies.
     */
    private final z2.d_2 settings = new z2.d_2();

    @Test
    public void signInApiBuildsClientAndInternalApiThrows() {
        assertTrue(SignInContracts.signInApi != null
                && SignInContracts.clientBuilder.a(context, looper, settings, SignInOptions.DEFAULT, null, null) instanceof SignInClient);
        w2.a_2.a_3 builder = SignInContracts.clientBuilder;
        w2.a_2.a_3 internal = SignInContracts.internalClientBuilder;
        // The wrong options type fails with a ClassCastException; it is not ignored.
        assertThrows(ClassCastException.class, () -> builder.a(context, looper, settings, new InternalSignInOptions(), null, null));
        // Even the options type the public builder rejects fails here, with a
        // NullPointerException.
        assertThrows(NullPointerException.class, () -> internal.a(context, looper, settings, new InternalSignInOptions(), null, null));
        assertThrows(ClassCastException.class, () -> internal.a(context, looper, settings, SignInOptions.DEFAULT, null, null));
    }

    @Test
    public void everySignInOptionsEqualsTheDefaultAndHashesAlike() {
        // Arguments chosen freely: the equality and hash checks below show they do not affect
        // either.
        SignInOptions other = new SignInOptions(true, true, "a", true, "id", "d", true, 1L, 2L, null);
        assertEquals(SignInOptions.DEFAULT, other);
        assertEquals(SignInOptions.DEFAULT.hashCode(), other.hashCode());
        assertNotEquals(SignInOptions.DEFAULT, new InternalSignInOptions());
    }
}
