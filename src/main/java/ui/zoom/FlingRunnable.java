/*
 * Per-frame step of a fling that advances its OverScroller and moves the ZoomHandler's image by
 * the change since the last frame. It reposts itself for the next animation frame until the
 * scroller finishes.
 */
package ui.zoom;

import android.content.Context;
import android.widget.OverScroller;

public final class FlingRunnable implements Runnable {
    /**
     * Must be seeded with the fling's start position before the first run, or the first frame
     * jumps.
     */
    public int currentX;
    public int currentY;
    public final ZoomHandler attacher;
    public final OverScroller scroller;

    public FlingRunnable(ZoomHandler zoomHandler, Context context) {
        this.attacher = zoomHandler;
        this.scroller = new OverScroller(context);
    }

    @Override
    public final void run() {
        OverScroller overScroller = this.scroller;
        if (!overScroller.isFinished() && overScroller.computeScrollOffset()) {
            int currX = overScroller.getCurrX();
            int currY = overScroller.getCurrY();
            ZoomHandler zoomHandler = this.attacher;
            // The scroller position is the image offset with its sign flipped, so the difference
            // is reversed: a move from 100 to 130 translates the image by -30.
            zoomHandler.supportMatrix.postTranslate((float) (this.currentX - currX), (float) (this.currentY - currY));
            zoomHandler.applyMatrix();
            this.currentX = currX;
            this.currentY = currY;
            zoomHandler.imageView.postOnAnimation(this);
        }
    }
}
