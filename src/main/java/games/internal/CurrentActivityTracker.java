/*
 * Keeps a weak reference to the app's most recently started or resumed activity and hands it to
 * registered listeners. A lazily published process-wide instance is registered for lifecycle
 * callbacks. LifecycleCallbacks then drives setCurrentActivity and clearIfCurrent. A single lock
 * object guards the current reference, the listener set and the registered flag. Nothing is
 * tracked until register() has been called.
 */
package games.internal;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;

import common.Checks;
import concurrent.AppExecutors;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class CurrentActivityTracker {
    /**
     * Holds the process-wide tracker once it has been created; it starts out null.
     */
    private static final AtomicReference sInstance = new AtomicReference();
    /**
     * Weak, so the tracker does not keep a destroyed activity in memory; get() may return null
     * once it is collected.
     */
    private WeakReference currentActivity;
    private final Object lock;
    /**
     * Backed by a WeakHashMap, so a listener with no other strong reference can disappear from the
     * set without ever being removed.
     */
    private final Set listeners;
    private final Application application;
    private final Application.ActivityLifecycleCallbacks lifecycleCallbacks;
    private boolean registered;

    public CurrentActivityTracker(Application application) {
        this.lifecycleCallbacks = new LifecycleCallbacks(this);
        this.lock = new Object();
        this.listeners = Collections.newSetFromMap(new WeakHashMap());
        this.registered = false;
        this.application = application;
    }

    /**
     * The losing thread's candidate is simply discarded. This causes no harm because the
     * constructor registers nothing.
     */
    public static CurrentActivityTracker getInstance(Application application) {
        Checks.checkNotNull(application);
        AtomicReference atomicReference = sInstance;
        CurrentActivityTracker currentActivityTracker = (CurrentActivityTracker) atomicReference.get();
        if (currentActivityTracker != null) {
            return currentActivityTracker;
        }
        CurrentActivityTracker currentActivityTracker2 = new CurrentActivityTracker(application);
        // Publish the new tracker unless another thread already did.
        do {
            if (atomicReference.compareAndSet(null, currentActivityTracker2)) {
                return currentActivityTracker2;
            }
        } while (atomicReference.get() == null);
        return (CurrentActivityTracker) atomicReference.get();
    }

    public static CurrentActivityTracker getInstanceFrom(Context context) {
        // Throws ClassCastException if the application context is not an Application.
        return getInstance((Application) context.getApplicationContext());
    }

    static void clearIfCurrent(CurrentActivityTracker currentActivityTracker, Activity activity) {
        synchronized (currentActivityTracker.lock) {
            WeakReference weakReference = currentActivityTracker.currentActivity;
            if (weakReference == null) {
                return;
            }
            // Compares identity with the referenced activity. For example, if A resumes, then B
            // resumes, then A is destroyed, B stays current.
            if (weakReference.get() == activity) {
                currentActivityTracker.currentActivity = null;
            }
        }
    }

    static void setCurrentActivity(CurrentActivityTracker currentActivityTracker, Activity activity) {
        Checks.checkNotNull(activity);
        synchronized (currentActivityTracker.lock) {
            // Skips the update when the same activity is already current. A start followed by a
            // resume of one activity therefore notifies listeners once.
            if (currentActivityTracker.getCurrentActivity() == activity) {
                return;
            }
            currentActivityTracker.currentActivity = new WeakReference(activity);
            // Listeners run on the caller's thread while the lock is held.
            Iterator it = currentActivityTracker.listeners.iterator();
            while (it.hasNext()) {
                ((ActivityListener) it.next()).onActivityAvailable(activity);
            }
        }
    }

    /**
     * Does nothing when no activity is current or the referenced one has been collected.
     */
    private final void notifyListener(final ActivityListener activityListener) {
        Activity currentActivity = getCurrentActivity();
        if (currentActivity == null) {
            return;
        }
        activityListener.onActivityAvailable(currentActivity);
    }

    public final Activity getCurrentActivity() {
        synchronized (this.lock) {
            Reference reference = this.currentActivity;
            return reference == null ? null : (Activity) reference.get();
        }
    }

    public final void addListener(final ActivityListener activityListener) {
        Checks.checkNotNull(activityListener);
        synchronized (this.lock) {
            this.listeners.add(activityListener);
        }
        // The listener is added under the lock but notified after it is released. On the main
        // looper this happens immediately; on other threads it is posted to AppExecutors.DEFAULT.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            notifyListener(activityListener);
        } else {
            AppExecutors.DEFAULT.execute(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    CurrentActivityTracker.this.notifyListener(activityListener);
                }
            });
        }
    }

    public final void register() {
        synchronized (this.lock) {
            // The flag makes repeated calls register the callbacks only once.
            if (!this.registered) {
                this.application.registerActivityLifecycleCallbacks(this.lifecycleCallbacks);
                this.registered = true;
            }
        }
    }
}
