/*
 * Loads asset URIs: handles accepts file URIs whose first path segment is android_asset, and
 * buildLoadData keys the load by the URI and asks the fetcher factory for a fetcher on the path
 * after the prefix.
 */
package glide.loader;

import android.content.res.AssetManager;
import android.net.Uri;

import app.image.options.Options;

import signature.ModelKey;

public final class AssetUriLoader implements ModelLoader {
    public final AssetManager assetManager;
    public final AssetFetcherFactory fetcherFactory;

    public AssetUriLoader(AssetManager assetManager, AssetFetcherFactory assetFetcherFactory) {
        this.assetManager = assetManager;
        this.fetcherFactory = assetFetcherFactory;
    }

    @Override
    public final Response2 buildLoadData(Object obj, int i, int i2, Options options) {
        // Assumes the model is a Uri; any other type throws ClassCastException.
        Uri uri = (Uri) obj;
        // 22 is the length of the "file:///android_asset/" prefix
        return new Response2(new ModelKey(uri), this.fetcherFactory.createFetcher(this.assetManager, uri.toString().substring(22)));
    }

    @Override
    public final boolean handles(Object obj) {
        Uri uri = (Uri) obj;
        return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty() && "android_asset".equals(uri.getPathSegments().get(0));
    }
}
