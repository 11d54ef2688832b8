/*
 * Translates Application lifecycle events into CurrentActivityTracker updates. Both a start and a
 * resume make the activity current. Because setCurrentActivity ignores an activity that is already
 * current, start followed by resume of the same activity notifies listeners once. A destroy clears
 * the tracker only when the destroyed activity is the one tracked, so a newer activity is not
 * lost. Created, paused, stopped and save-state events are ignored. This means a paused or stopped
 * activity remains current until another starts or resumes, or until it is destroyed.
 */
package games.internal;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    final CurrentActivityTracker tracker;

    LifecycleCallbacks(CurrentActivityTracker currentActivityTracker) {
        this.tracker = currentActivityTracker;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        CurrentActivityTracker.clearIfCurrent(this.tracker, activity);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        CurrentActivityTracker.setCurrentActivity(this.tracker, activity);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        CurrentActivityTracker.setCurrentActivity(this.tracker, activity);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
    }
}
