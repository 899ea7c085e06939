/*
 * Surface output with two modes chosen by classId. Id 0 wraps a PendingSurface and f() returns
 * that object's surfaceFuture. Id 1 wraps a Surface that already exists, and f() returns an
 * already completed future for it.
 */
package camera;

import android.util.Size;
import android.view.Surface;

import futures.ObservableFuture;
import futuretools.FutureHelpers;

public final class SurfaceOutput extends androidx.camera.core.impl.c0_2 {
  public final int classId;
  public final Object surface;

  public SurfaceOutput (PendingSurface pendingSurface, Size size) {
    // The PendingSurface constructor is the only one that sets id 0.
    super(34, size);
    this.classId = 0;
    this.surface = pendingSurface;
  }

  @Override
  public final ObservableFuture f() {
    switch (this.classId) {
      case 1:
        return FutureHelpers.immediate((Surface) this.surface);
      default:
        return ((PendingSurface) this.surface).surfaceFuture;
    }
  }

  public SurfaceOutput(Surface surface, Size size, int i) {
    super(i, size);
    this.classId = 1;
    this.surface = surface;
  }

  public SurfaceOutput (Surface surface) {
    // The superclass arguments come from 0 and c0_2.k, not from the caller.
    super(0, androidx.camera.core.impl.c0_2.k);
    this.classId = 1;
    this.surface = surface;
  }
}
