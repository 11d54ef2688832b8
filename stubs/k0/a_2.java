// Stand-in for the game's asset manager under a minified name: libGDX's AssetManager, which also
// loads and serves the minified asset type r0.m_2 (Texture).
package k0;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.SynchronousAssetLoader;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.Array;

import java.util.function.Function;

/**
 * An asset is kept under the one type it was loaded as. A file loaded as r0.m_2 is also served to
 * a request for Texture.
 */
public class a_2 extends AssetManager {

    public a_2() {
        FileHandleResolver resolver = getFileHandleResolver();
        setLoader(r0.m_2.class, new Loader<>(resolver, r0.m_2::new));
    }

    /** get(fileName, type). */
    public <T> T u(String fileName, Class<T> type) {
        return get(fileName, type);
    }

    @Override
    public synchronized <T> T get(String fileName, Class<T> type, boolean required) {
        if (type == Texture.class && !isLoaded(fileName, type) && isLoaded(fileName, r0.m_2.class)) {
            return type.cast(super.get(fileName, r0.m_2.class, required));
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
            // The parameter is ignored, so no filters, wrap or mipmaps are applied as libGDX's
            // TextureLoader would from it.
            return make.apply(file);
        }

        @Override
        public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file,
                AssetLoaderParameters<T> parameter) {
            return null;
        }
    }
}
