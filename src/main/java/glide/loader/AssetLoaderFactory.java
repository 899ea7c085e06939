/*
 * Serves assets from one AssetManager in two ways: as raw streams through openResource, and
 * through a model loader. build passes this object to AssetUriLoader as that loader's fetcher
 * factory, so createFetcher makes its fetchers.
 */
package glide.loader;

import android.content.res.AssetManager;

import app.phone.metadata.ResourceLoader;

import com.bumptech.glide.load.data.AssetFileFetcher;

import java.io.IOException;
import java.io.InputStream;

public final class AssetLoaderFactory implements ModelLoaderFactory, AssetFetcherFactory, ResourceLoader {
    public final AssetManager assetManager;

    public AssetLoaderFactory(AssetManager assetManager) {
        this.assetManager = assetManager;
    }

    @Override
    public final InputStream openResource(String str) {
        // Drops the first character, so "/img/a.png" opens "img/a.png"; an empty string throws
        // StringIndexOutOfBoundsException.
        String path = str.substring(1);
        try {
            return this.assetManager.open(path);
        } catch (IOException unused) {
            // A failed open becomes null, so callers must check the result.
            return null;
        }
    }

    @Override
    public final ModelLoader build(LoaderRegistry registry) {
        AssetUriLoader assetUriLoader = new AssetUriLoader(this.assetManager, this);
        return assetUriLoader;
    }

    @Override
    public final AssetFileFetcher createFetcher(AssetManager assetManager, String str) {
        return new AssetFileFetcher(assetManager, str, 1);
    }
}
