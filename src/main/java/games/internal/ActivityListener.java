/*
 * Callback for receiving the current activity whenever one becomes available.
 */
package games.internal;

import android.app.Activity;

public interface ActivityListener {
    void onActivityAvailable(Activity activity);
}
