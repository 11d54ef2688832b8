package games.internal;

import android.os.IInterface;

/**
 * The callback binder that the games service calls back into.
 */
public interface GamesCallbacks extends IInterface {
}
