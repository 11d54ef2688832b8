package app.event;

/**
 * Lives and the seconds until the next one comes back (0 when they are full).
 */
public class LivesChangedEvent {
    public final int lives;
    /**
     * Seconds, as in lifeRegenTimeLeft; 600 just after a life is spent from five.
     */
    public final int timeLeft;

    public LivesChangedEvent(int lives, int timeLeft) {
        this.lives = lives;
        this.timeLeft = timeLeft;
    }
}
