// Stand-in for libGDX's Texture under its minified name r0.m_2.
package r0;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;

public class m_2 extends Texture {

    public m_2(FileHandle file) {
        super(file);
    }
}
