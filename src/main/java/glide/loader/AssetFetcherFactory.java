/*
 * Contract for building an asset fetcher from an asset manager and a path.
 */
package glide.loader;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.AssetFileFetcher;

public interface AssetFetcherFactory {
    AssetFileFetcher createFetcher(AssetManager assetManager, String relativeAssetPath);
}
