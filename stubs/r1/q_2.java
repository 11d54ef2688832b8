// Stand-in for libGDX's Stack under its minified name r1.q_2.
package r1;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;

public class q_2 extends Stack {

    public q_2(Actor... actors) {
        super(actors);
    }
}
