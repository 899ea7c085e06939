/*
 * Double-tap and single-tap handling for a ZoomHandler's image. A double tap picks the next zoom
 * level from the current scale and sets it around the tap point. A confirmed single tap fires the
 * handler's click listener and reports whether the tap landed on the drawn image.
 */
package ui.zoom;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class DoubleTapListener implements GestureDetector.OnDoubleTapListener {
    public final ZoomHandler attacher;

    public DoubleTapListener(ZoomHandler zoomHandler) {
        this.attacher = zoomHandler;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        try {
            ZoomHandler zoomHandler = this.attacher;
            float scale = zoomHandler.getScale();
            float x = motionEvent.getX();
            float y = motionEvent.getY();
            // Steps to the mid scale, then the max scale, then back to the min scale.
            float targetScale = zoomHandler.midScale;
            // A scale below mid goes to mid, and a NaN scale fails both comparisons and resets to
            // min. With mid 2 and max 3, a scale of 1 goes to 2, 2.5 goes to 3, and 3 or more goes
            // to min.
            if (!(scale < targetScale)) {
                if (!(scale >= targetScale)) {
                    zoomHandler.setScale(zoomHandler.minScale, x, y, true);
                    return true;
                }
                targetScale = zoomHandler.maxScale;
                if (!(scale < targetScale)) {
                    zoomHandler.setScale(zoomHandler.minScale, x, y, true);
                    return true;
                }
            }
            zoomHandler.setScale(targetScale, x, y, true);
            return true;
        } catch (ArrayIndexOutOfBoundsException unused) {
            return true;
        }
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent motionEvent) {
        // Returning false leaves the separate events within a double tap unhandled here.
        return false;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        ZoomHandler zoomHandler = this.attacher;
        View.OnClickListener onClickListener = zoomHandler.onClickListener;
        if (onClickListener != null) {
            // The click listener fires on every confirmed tap, before the hit test below and
            // whatever its result.
            onClickListener.onClick(zoomHandler.imageView);
        }
        zoomHandler.checkBounds();
        Matrix drawMatrix = zoomHandler.getDrawMatrix();
        RectF rectF = zoomHandler.displayRect;
        Drawable drawable = zoomHandler.imageView.getDrawable();
        if (drawable != null) {
            // Maps the drawable's intrinsic bounds through the current draw matrix into the
            // handler's shared displayRect, overwriting its earlier contents.
            rectF.set(0.0f, 0.0f, (float) drawable.getIntrinsicWidth(), (float) drawable.getIntrinsicHeight());
            drawMatrix.mapRect(rectF);
        } else {
            rectF = null;
        }
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        // With no drawable, or with a tap outside the drawn image, the tap is reported as not
        // handled.
        if (rectF == null || !rectF.contains(x, y)) {
            return false;
        }
        rectF.width();
        rectF.height();
        return true;
    }
}
