/* Stand-in for the games library's background executor. */
package concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** DEFAULT runs work on a background thread. */
public final class AppExecutors {
    public static final Executor DEFAULT = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "games-background");
        thread.setDaemon(true);
        return thread;
    });

    private AppExecutors() {
    }
}
