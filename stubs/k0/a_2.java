// Stand-in for the game's asset manager under a minified name: libGDX's AssetManager, which also
// loads and serves the minified asset types r0.m_2 (Texture), s0.c_2 (BitmapFont) and n0.b_2
// (Sound).
package k0;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.SynchronousAssetLoader;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.utils.Array;

import java.util.function.Function;

/**
 * An asset is kept under the one type it was loaded as. A file loaded as r0.m_2 or s0.c_2 is also
 * served to a request for Texture or BitmapFont.
 */
public class a_2 extends AssetManager {

    public a_2() {
        FileHandleResolver resolver = getFileHandleResolver();
        setLoader(r0.m_2.class, new Loader<>(resolver, r0.m_2::new));
        setLoader(s0.c_2.class, new Loader<>(resolver, s0.c_2::new));
        setLoader(n0.b_2.class,
                new Loader<>(resolver, file -> new n0.b_2(Gdx.audio.newSound(file))));
    }

    /** get(fileName, type). */
    public <T> T u(String fileName, Class<T> type) {
        return get(fileName, type);
    }

    @Override
    public synchronized <T> T get(String fileName, Class<T> type, boolean required) {
        Class<?> minified = type == Texture.class ? r0.m_2.class
                : type == BitmapFont.class ? s0.c_2.class : null;
        if (minified != null && !isLoaded(fileName, type) && isLoaded(fileName, minified)) {
            return type.cast(super.get(fileName, minified, required));
        }
        return super.get(fileName, type, required);
    }

    /** Loads an asset of a minified type by making it from its file. */
    private static class Loader<T> extends SynchronousAssetLoader<T, AssetLoaderParameters<T>> {

        private final Function<FileHandle, T> make;

        Loader(FileHandleResolver resolver, Function<FileHandle, T> make) {
            super(resolver);
            this.make = make;
        }

        @Override
        public T load(AssetManager manager, String fileName, FileHandle file,
                AssetLoaderParameters<T> parameter) {
            return make.apply(file);
        }

        @Override
        public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file,
                AssetLoaderParameters<T> parameter) {
            return null;
        }
    }
}
