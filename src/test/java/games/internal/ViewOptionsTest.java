package games.internal;

import static org.junit.Assert.*;

import org.junit.Test;

public class ViewOptionsTest {
    @Test
    public void settersTurnOptionsOnAndEqualityFollowsTheFlags() {
        ViewOptionsBuilder builder = ViewOptions.builder().setShowPopups(false);
        ViewOptions popups = builder.build();
        ViewOptions all = builder.setShowSignIn(false).setVibration(false).build();
        assertTrue(popups.isShowPopups() && all.isShowSignIn() && all.isVibration());
        assertFalse(popups.isShowSignIn() || popups.isVibration());
        assertFalse(ViewOptions.DEFAULT.isShowPopups());
        assertEquals(popups, ViewOptions.builder().setShowPopups(true).build());
        assertNotEquals(popups, all);
        assertNotEquals(ViewOptions.DEFAULT, null);
        assertEquals(961, popups.hashCode());
    }
}
