/*
 * Checks that registering and unregistering inside onEvent changes only the posts that come after.
 */
package app.event;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class EventBusTest {

    @Test
    public void listenersMayRegisterAndUnregisterDuringDelivery() {
        EventBus bus = new EventBus();
        List<String> got = new ArrayList<>();
        EventListener late = e -> got.add("late " + e);
        EventListener once = new EventListener() {
            @Override
            public void onEvent(Object e) {
                got.add("once " + e);
                bus.unregister(this);
                bus.register(late);
            }
        };
        bus.register(once);
        bus.register(e -> got.add("always " + e));
        bus.post("a");
        bus.post("b");
        // During a, once removes itself and adds late, but that post still goes to the listeners
        // it began with; b then reaches always and the appended late.
        assertEquals(List.of("once a", "always a", "always b", "late b"), got);
    }
}
