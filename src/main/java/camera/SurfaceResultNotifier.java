/*
 * Runnable that reports a surface to an ItemConsumer. Each run passes a new SurfaceResult holding
 * the surface and a code chosen by classId: 3 for id 0 and 4 for any other id.
 */
package camera;

import android.view.Surface;
import app.pool.ItemConsumer;

public final class SurfaceResultNotifier implements Runnable {
    public final int classId;
    public final ItemConsumer callback;
    public final Surface surface;

    public SurfaceResultNotifier(ItemConsumer itemConsumer, Surface surface, int i) {
        this.classId = i;
        this.callback = itemConsumer;
        this.surface = surface;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.classId;
        Surface surface = this.surface;
        ItemConsumer itemConsumer = this.callback;
        // Only id 0 gives code 3; ids 1, 2 or any other value all give 4.
        switch (i) {
            case 0:
                itemConsumer.accept(new SurfaceResult(3, surface));
                break;
            default:
                itemConsumer.accept(new SurfaceResult(4, surface));
                break;
        }
    }
}
