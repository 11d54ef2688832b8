/*
 * Process-wide flag with no reset. Once markSet runs it stays set, and because it is volatile,
 * readers on other threads see the change.
 */
package games.internal;

public final class OneShotFlag {
    private static final OneShotFlag INSTANCE = new OneShotFlag();
    private volatile boolean flagSet = false;

    OneShotFlag() {
    }

    public static OneShotFlag getInstance() {
        return INSTANCE;
    }

    public final void markSet() {
        this.flagSet = true;
    }

    public final boolean isSet() {
        return this.flagSet;
    }
}
