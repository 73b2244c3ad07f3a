/*
 * Creates asset loaders over a shared AssetManager, passing itself along. Both switch branches
 * build the same loader with variant 0, whatever this factory's variant is.
 */
package unnamed;

import android.content.res.AssetManager;

public final class AssetLoaderFactory implements LoaderFactory {
public final byte variant;
public final AssetManager assets;

public AssetLoaderFactory(AssetManager assetManager, byte variant) {
    this.variant = variant;
    this.assets = assetManager;
}

@Override
public final ModelLoader create(ResultCache resultCache) {
    switch (variant) {
        case 0:
            return new AssetLoader(this.assets, this, (byte) 0);
        default:
            return new AssetLoader(this.assets, this, (byte) 0);
    }
}
}
