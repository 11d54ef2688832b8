package game.events;

/**
 * Posted when the total of stars changes; value is the new total.
 */
public class StarsChangedEvent {
    /**
     * An absolute count; a listener replaces its shown value with it.
     */
    public final int value;

    public StarsChangedEvent(int value) {
        this.value = value;
    }
}
