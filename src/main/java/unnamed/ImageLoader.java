/*
 * Starts image downloads at most once per URL: startDownload records each new ImageDownloadTask in
 * a TaskCache under its lock and runs it on a three-thread pool, and pickUrlForDensity picks the
 * URL for the density given at construction.
 */
package unnamed;

import android.util.DisplayMetrics;

import com.emvco3ds.sdk.spec.Logger$Level;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ru.lorvimex.tds.sdk.model.ImageUrls;

public final class ImageLoader {

    public final ExecutorService executor = Executors.newFixedThreadPool(3);
    public final TaskCache cache = new TaskCache(this);
    public final String appId;
    public final int screenDensity;
    public final AcsHttpClient session;

    public ImageLoader(String appId, int scaledDensity, AcsHttpClient session) {
        this.appId = appId;
        screenDensity = scaledDensity;
        this.session = session;
    }

    public final String pickUrlForDensity(ImageUrls urls) {
        // The bounds are 160 and 240, both inclusive; at 320 with no extra-high URL the high one
        // is used, then medium, which may itself be null.
        if (screenDensity <= (DisplayMetrics.DENSITY_MEDIUM)) {
            return urls.getMedium();
        } else if (screenDensity <= (DisplayMetrics.DENSITY_HIGH)) {
            return urls.getHigh() != null ? urls.getHigh() : urls.getMedium();
        } else {
            if (urls.getExtraHigh() != null) {
                return urls.getExtraHigh();
            } else return urls.getHigh() != null ? urls.getHigh() : urls.getMedium();
        }
    }

    public final ImageDownloadTask startDownload(String url, String fileName, LogoType type) {
        // type must be non-null, as type.name() runs before the lock.
        if (url == null || fileName == null) {
            return null;
        }

        String taskFileName = type.name() + "_" + fileName;
        synchronized (cache) {
            try {
                // Keyed by URL alone, so a repeat URL returns the first task even with another
                // file name or type.
                if (cache.tasks.containsKey(url)) {
                    return cache.tasks.get(url);
                }
                // cache.loader is this loader, because the cache was built with this.
                ImageLoader owner = cache.loader;
                ImageDownloadTask task = new ImageDownloadTask(owner.appId, taskFileName, owner.session);
                cache.tasks.put(url, task);
                task.executeOnExecutor(cache.loader.executor, url);
                return task;
            } catch (Exception e) {
                Logger$Level level = Logger$Level.INFO;
                return null;
            }
        }
    }
}
