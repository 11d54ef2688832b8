/* Stand-in for the games SDK's client factory: sign-in, achievements and leaderboards clients. */
package i3;

import android.app.Activity;
import android.content.Intent;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** The clients keep what they are sent in memory, for the whole process. */
public final class l_2 {
    private l_2() {
    }

    public static h_2 b(Activity activity) {
        return new h_2();
    }

    public static Achievements a(Activity activity) {
        return new Achievements();
    }

    public static Leaderboards c(Activity activity) {
        return new Leaderboards();
    }

    /** Achievements client. */
    public static final class Achievements {
        public static final Set<String> unlocked = ConcurrentHashMap.newKeySet();
        public static final Map<String, Integer> steps = new ConcurrentHashMap<>();

        /** The intent that shows the achievements. */
        public e4.h_2<Intent> a() {
            return new e4.h_2<>(new Intent("i3.SHOW_ACHIEVEMENTS"));
        }

        public void b(String id) {
            unlocked.add(id);
        }

        public void c(String id, int count) {
            steps.merge(id, count, Integer::sum);
        }
    }

    /** Leaderboards client; each board keeps its best score. */
    public static final class Leaderboards {
        public static final Map<String, Long> scores = new ConcurrentHashMap<>();

        /** The intent that shows the board with this id. */
        public e4.h_2<Intent> b(String id) {
            return new e4.h_2<>(new Intent("i3.SHOW_LEADERBOARD").putExtra("leaderboard", id));
        }

        public void a(String id, long score) {
            scores.merge(id, score, Math::max);
        }
    }
}
