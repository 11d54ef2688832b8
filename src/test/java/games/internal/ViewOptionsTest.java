package games.internal;

import static org.junit.Assert.*;

import org.junit.Test;

public class ViewOptionsTest {
    @Test
    public void settersTurnOptionsOnAndBuildCopiesThem() {
        ViewOptionsBuilder builder = ViewOptions.builder().setShowPopups(false);
        ViewOptions popups = builder.build();
        ViewOptions all = builder.setShowSignIn(false).setVibration(false).build();
        assertTrue(popups.isShowPopups() && all.isShowSignIn() && all.isVibration());
        assertFalse(popups.isShowSignIn() || popups.isVibration());
        assertFalse(ViewOptions.DEFAULT.isShowPopups());
    }

    @Test
    public void equalsAndHashCodeFollowTheThreeFlags() {
        ViewOptions popups = ViewOptions.builder().setShowPopups(true).build();
        ViewOptions signIn = ViewOptions.builder().setShowSignIn(true).build();
        ViewOptions vibration = ViewOptions.builder().setVibration(true).build();
        assertEquals(popups, ViewOptions.builder().setShowPopups(true).build());
        assertNotEquals(popups, signIn);
        assertNotEquals(signIn, vibration);
        assertNotEquals(vibration, ViewOptions.DEFAULT);
        assertNotEquals(ViewOptions.DEFAULT, null);
        assertEquals(961, popups.hashCode());
        assertEquals(31, signIn.hashCode());
        assertEquals(1, vibration.hashCode());
        assertEquals(0, ViewOptions.DEFAULT.hashCode());
    }
}
