/*
 * Animated zoom step that runs each frame until the interpolated progress reaches 1.
 */
package ui.zoom;

import com.google.android.gms.internal.measurement.h7_2;

public final class ZoomAnimation implements Runnable {
    public final ZoomHandler attacher;
    public final float endScale;
    public final float focusX;
    public final float focusY;
    public final long startTime;
    public final float startScale;

    public ZoomAnimation(ZoomHandler zoomHandler, float f, float f2, float f3, float f4) {
        this.attacher = zoomHandler;
        this.focusX = f3;
        this.focusY = f4;
        // The start time is taken at construction, so any delay before the first post shortens the
        // visible animation.
        this.startTime = System.currentTimeMillis();
        this.startScale = f;
        this.endScale = f2;
    }

    @Override
    public final void run() {
        float currentTimeMillis = ((float) (System.currentTimeMillis() - this.startTime)) * 1.0f;
        ZoomHandler zoomHandler = this.attacher;
        // Elapsed time over zoomDuration, clamped to 1: 100 ms into a 200 ms zoom gives 0.5.
        float f = currentTimeMillis / ((float) zoomHandler.zoomDuration);
        float min = Math.min(1.0f, f);
        float interpolation = zoomHandler.interpolator.getInterpolation(min);
        // Dividing by the current scale turns the target into a relative factor for scaleHelper;
        // for example, a target of 2 at scale 1.6 gives 1.25. That helper skips zooming in at or
        // above maxScale.
        float scaleFactor = h7_2.a(this.endScale, this.startScale, interpolation, this.startScale) / zoomHandler.getScale();
        zoomHandler.scaleHelper.scale(scaleFactor, this.focusX, this.focusY);
        // Reposts for the next frame while the interpolated value is below 1.
        if (interpolation < 1.0f) {
            zoomHandler.imageView.postOnAnimation(this);
        }
    }
}
