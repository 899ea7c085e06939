/*
 * Forwards image-available events from an ImageReader to an executor. Each event schedules a
 * DispatchRunnable built from the reader state, code 11 and the callback, unless the state is
 * already closed.
 */
package camera;

import android.media.ImageReader;

import java.util.concurrent.Executor;

import readers.ReaderState;
import tasks.DispatchRunnable;

public final class ImageAvailableListener implements ImageReader.OnImageAvailableListener {

    public final ReaderState handle;
    public final Executor executor;
    public final androidx.camera.core.impl.j0_2 callback;

    public ImageAvailableListener(ReaderState handle, Executor executor, androidx.camera.core.impl.j0_2 callback) {
        this.handle = handle;
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public final void onImageAvailable(ImageReader imageReader) {
        ReaderState handle = this.handle;
        Executor executor = this.executor;
        androidx.camera.core.impl.j0_2 callback = this.callback;
        // The closed check and the scheduling both run under handle.lock, so code that sets closed
        // while holding that lock cannot run between them.
        synchronized (handle.lock) {
            if (!handle.closed) {
                executor.execute(new DispatchRunnable(handle, 11, callback));
            }
        }
    }
}
