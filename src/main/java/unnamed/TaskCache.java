/*
 * Maps each URL to its download task for ImageLoader, which locks this object while reading or
 * adding entries; close deletes finished downloads and empties the map.
 */
package unnamed;

import java.io.Closeable;
import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class TaskCache implements Closeable {

    public final ImageLoader loader;
    public final HashMap<String, ImageDownloadTask> tasks;

    public TaskCache(ImageLoader loader) {
        this.loader = loader;
        tasks = new HashMap<>();
    }

    @Override
    public final void close() {
        for (Map.Entry<String, ImageDownloadTask> e : tasks.entrySet()) {
            final ImageDownloadTask task = e.getValue();
            try {
                // A zero timeout never waits: an unfinished task, or one with a null result,
                // throws and is skipped.
                final String filePath = task.get(0, TimeUnit.SECONDS);
                final File file = new File(filePath);

                file.delete();
            } catch (Exception ignored) {
            }
        }
        tasks.clear();
    }
}
