/*
 * Forwards pinch steps from a ScaleGestureDetector to the owning DragGestureHandler's scaleHelper,
 * around the pinch focus point.
 */
package ui.zoom;

import android.view.ScaleGestureDetector;

public final class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
    public final DragGestureHandler attacher;

    public ScaleListener(DragGestureHandler dragGestureHandler) {
        this.attacher = dragGestureHandler;
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        // Returning true accepts every pinch from its start.
        return true;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        float scaleFactor = scaleGestureDetector.getScaleFactor();
        if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)) {
            // Returning false for a non-finite factor marks the step as not handled, so the
            // detector keeps accumulating from the last handled step.
            return false;
        }
        // Negative factors are dropped but still reported as handled.
        if (scaleFactor >= 0.0f) {
            this.attacher.scaleHelper.scale(scaleFactor, scaleGestureDetector.getFocusX(), scaleGestureDetector.getFocusY());
        }
        return true;
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
    }
}
