// Stand-in for libGDX's BitmapFont under its minified name s0.c_2.
package s0;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class c_2 extends BitmapFont {

    public c_2(FileHandle fontFile) {
        super(fontFile);
    }
}
