/*
 * Checks that each builder setter stores the value given and that build() captures the flags at
 * that moment. It also checks that equality depends only on the three flags.
 */
package games.internal;

import static org.junit.Assert.*;

import org.junit.Test;

public class ViewOptionsTest {
    @Test
    public void settersSetTheGivenValueAndEqualityFollowsTheFlags() {
        ViewOptionsBuilder builder = ViewOptions.builder().setShowPopups(true);
        ViewOptions popups = builder.build();
        ViewOptions all = builder.setShowSignIn(true).setVibration(true).build();
        assertTrue(popups.isShowPopups() && all.isShowSignIn() && all.isVibration());
        assertFalse(popups.isShowSignIn() || popups.isVibration());
        assertFalse(ViewOptions.DEFAULT.isShowPopups());
        // A false argument turns an option off again.
        assertEquals(ViewOptions.DEFAULT,
                builder.setShowPopups(false).setShowSignIn(false).setVibration(false).build());
        assertEquals(popups, ViewOptions.builder().setShowPopups(true).build());
        assertNotEquals(popups, all);
        assertNotEquals(ViewOptions.DEFAULT, null);
        // Pins the hash of the popups-only options, so any change to the hash formula fails here.
        assertEquals(961, popups.hashCode());
    }
}
