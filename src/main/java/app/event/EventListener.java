package app.event;

/**
 * Receives every event posted on the game's {@link EventBus} while it is registered.
 */
public interface EventListener {
    /**
     * Every event type arrives here; filter with instanceof, as the tests do.
     */
    void onEvent(Object event);
}
