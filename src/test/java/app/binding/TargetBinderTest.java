/*
 * Checks that TargetBinder.bindIfAccepted binds a candidate only when accepts approves it and
 * returns whether it did, using two anonymous subclasses of z0.a_2 and an accepts that matches
 * just one of them by identity.
 */
package app.binding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TargetBinderTest {

    @Test
    public void bindsOnlyAcceptedCandidates() {
        z0.a_2<String> good = new z0.a_2<String>() {};
        z0.a_2<String> bad = new z0.a_2<String>() {};
        TargetBinder<String, z0.a_2<String>> binder = new TargetBinder<String, z0.a_2<String>>() {
            @Override
            public boolean accepts(z0.a_2<?> candidate) {
                return candidate == good;
            }
        };
        assertFalse(binder.bindIfAccepted(bad));
        assertNull(binder.target);
        assertTrue(binder.bindIfAccepted(good));
        // Once a target is bound, a refused candidate returns false and leaves the bound target in
        // place.
        assertFalse(binder.bindIfAccepted(bad));
        assertSame(good, binder.target);
    }
}
