/*
 * Gesture-detector listener for a ZoomHandler that declines flings and passes long presses, with
 * the image view, to the handler's long-click listener.
 */
package ui.zoom;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class FlingGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final ZoomHandler attacher;

    public FlingGestureListener(ZoomHandler zoomHandler) {
        this.attacher = zoomHandler;
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        this.attacher.getClass();
        // Flings stay unhandled here, because DragGestureHandler starts them itself on UP.
        return false;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        ZoomHandler zoomHandler = this.attacher;
        View.OnLongClickListener onLongClickListener = zoomHandler.onLongClickListener;
        // Nothing happens when no long-click listener is set.
        if (onLongClickListener != null) {
            onLongClickListener.onLongClick(zoomHandler.imageView);
        }
    }
}
