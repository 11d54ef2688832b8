/*
 * Checks that CurrentActivityTracker follows the most recently started activity as Robolectric
 * drives lifecycles. It also checks that the tracker tells listeners of each activity, hands the
 * current one to a listener added later, and reports null once the last activity is destroyed.
 */
package games.internal;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CurrentActivityTrackerTest {
    @Test
    public void tracksTheLatestStartedActivity() {
        Application app = RuntimeEnvironment.getApplication();
        CurrentActivityTracker tracker = CurrentActivityTracker.getInstanceFrom(app);
        tracker.register();
        // Registering twice must not double notifications: heard later holds each activity exactly
        // once.
        tracker.register();
        List<Activity> heard = new ArrayList<>();
        ActivityListener listener = heard::add;
        tracker.addListener(listener);
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        assertSame(first.get(), tracker.getCurrentActivity());
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        assertEquals(List.of(first.get(), second.get()), heard);
        first.destroy();
        assertSame(second.get(), tracker.getCurrentActivity());
        List<Activity> late = new ArrayList<>();
        ActivityListener lateListener = late::add;
        // A listener added late hears the current activity at once.
        tracker.addListener(lateListener);
        assertEquals(List.of(second.get()), late);
        second.pause().stop().destroy();
        assertNull(tracker.getCurrentActivity());
    }
}
