// Stand-in for libGDX's Timer under its minified name t1.t0_2.
package t1;

import com.badlogic.gdx.utils.Timer;

public class t0_2 extends Timer {

    /** Timer.schedule(task, delaySeconds), on the shared timer. */
    public static a_2 c(a_2 task, float delaySeconds) {
        return (a_2) Timer.schedule(task, delaySeconds);
    }

    /** Timer.schedule(task, delaySeconds, intervalSeconds), on the shared timer. */
    public static a_2 d(a_2 task, float delaySeconds, float intervalSeconds) {
        return (a_2) Timer.schedule(task, delaySeconds, intervalSeconds);
    }

    /** Stand-in for Timer.Task under its minified name t0_2.a_2; the project writes run(). */
    public abstract static class a_2 extends Timer.Task {

        /** cancel(). */
        public void a() {
            cancel();
        }
    }
}
