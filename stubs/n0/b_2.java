// Stand-in for libGDX's Sound under its minified name n0.b_2: it hands on to a real Sound.
package n0;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.Disposable;

public class b_2 implements Disposable {

    private final Sound sound;

    public b_2(Sound sound) {
        this.sound = sound;
    }

    /** play(). */
    public long G() {
        return sound.play();
    }

    @Override
    public void dispose() {
        sound.dispose();
    }
}
