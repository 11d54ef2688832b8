// Stand-in for libGDX's InputMultiplexer under its minified name j0.m_2.
package j0;

import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;

public class m_2 extends InputMultiplexer {

    public m_2(InputProcessor... processors) {
        super(processors);
    }
}
