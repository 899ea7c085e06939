/*
 * Carries three flags, read from two configs or given directly, that decide whether deferred
 * surfaces are closed and whether a buffer release is needed.
 */
package camera.quirks;

import androidx.camera.core.impl.c0_2;
import androidx.camera.core.impl.v0_2;

import java.util.List;

import v.a0_2;
import v.f0_2;
import v.i_2;

public final class SurfaceCloseGuard {

    public boolean isCloseRequested;
    public boolean isCopyRequested;
    public boolean isPasteRequested;

    public SurfaceCloseGuard(v0_2 cameraDeviceConfig, v0_2 evalList) {
        isCloseRequested = evalList.a(f0_2.class);
        isCopyRequested = cameraDeviceConfig.a(a0_2.class);
        isPasteRequested = cameraDeviceConfig.a(i_2.class);
    }

    public final boolean needsBufferRelease() {
        // Needs the close flag plus copy or paste: copy true with close false gives false.
        return (isCopyRequested || isPasteRequested) && isCloseRequested;
    }

    public final void forceCloseSurfaces(List<c0_2> list) {
        // Any single flag enables closing; the log line is written once after the loop, even for
        // an empty list, while a null list skips both.
        if ((isCloseRequested || isCopyRequested || isPasteRequested) && list != null) {
            for (c0_2 surface : list) {
                surface.a();
            }
            c0.f_2.m("ForceCloseDeferrableSurface", "deferrableSurface closed");
        }
    }

    public SurfaceCloseGuard(boolean isCloseRequested, boolean isCopyRequested, boolean isPasteRequested) {
        this.isCloseRequested = isCloseRequested;
        this.isCopyRequested = isCopyRequested;
        this.isPasteRequested = isPasteRequested;
    }

    public SurfaceCloseGuard() {}
}
