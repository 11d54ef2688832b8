package app.event;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands each posted event to every registered listener. A listener may register or unregister
 * while an event is delivered; that delivery goes on to the listeners registered when it began.
 */
public class EventBus {
    private final CopyOnWriteArrayList<EventListener> listeners = new CopyOnWriteArrayList<>();

    public void register(EventListener listener) {
        // A listener registered twice still hears each event only once.
        listeners.addIfAbsent(listener);
    }

    public void unregister(EventListener listener) {
        // Removing a listener that is not registered does nothing.
        listeners.remove(listener);
    }

    public void post(Object event) {
        // A listener that throws stops delivery to the ones after it.
        for (EventListener listener : listeners)
            listener.onEvent(event);
    }
}
