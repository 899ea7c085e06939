/*
 * Tracks one active pointer through a touch stream to drag the ZoomHandler's image, start flings
 * and hand touches to the parent at image edges. onTouch must receive every event of a gesture in
 * order. DOWN sets up the pointer and velocity tracker, MOVE translates the handler's support
 * matrix once the movement passes the touch slop, UP may launch a FlingRunnable, and POINTER_UP
 * moves tracking to another finger. After each event the active pointer's index is looked up
 * again. Pinches go to scaleDetector, and drags pause while a pinch is in progress.
 */
package ui.zoom;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

public final class DragGestureHandler {
    /**
     * -1 means no pointer is tracked. It is set on DOWN and cleared on UP and CANCEL.
     */
    public int activePointerId = -1;
    /**
     * Index of the active pointer in the latest event, recomputed at the end of each onTouch call.
     * It can be -1 when that pointer is absent.
     */
    public int activePointerIndex = 0;
    /**
     * Set once the finger has moved at least touchSlop from the last recorded point. Only after
     * that do moves translate the image or feed the tracker.
     */
    public boolean isDragging;
    public float lastX;
    public float lastY;
    /**
     * Both thresholds come from ViewConfiguration in pixels scaled for the device density.
     */
    public final float minimumFlingVelocity;
    public final ScaleGestureDetector scaleDetector;
    public final float touchSlop;
    /**
     * Exists only between DOWN and UP or CANCEL, after which it is recycled and set to null.
     */
    public VelocityTracker velocityTracker;
    public final ScaleHelper scaleHelper;

    public DragGestureHandler(Context context, ScaleHelper scaleHelper) {
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        this.minimumFlingVelocity = (float) viewConfiguration.getScaledMinimumFlingVelocity();
        this.touchSlop = (float) viewConfiguration.getScaledTouchSlop();
        this.scaleHelper = scaleHelper;
        // The listener receives this handler, and pinch steps reach scaleHelper through it.
        this.scaleDetector = new ScaleGestureDetector(context, new ScaleListener(this));
    }

    public final void onTouch(MotionEvent motionEvent) {
        float f;
        // Masking with 255 drops the pointer-index bits and leaves the action: 0 DOWN, 1 UP, 2
        // MOVE, 3 CANCEL, 6 POINTER_UP.
        switch (motionEvent.getAction() & 255) {
            case 0:
                this.activePointerId = motionEvent.getPointerId(0);
                VelocityTracker obtain = VelocityTracker.obtain();
                this.velocityTracker = obtain;
                if (obtain != null) {
                    obtain.addMovement(motionEvent);
                }
                try {
                    // activePointerIndex still holds the value from the previous event. If that
                    // index is invalid for this event, getX throws and the primary pointer's
                    // coordinate is used instead.
                    f = motionEvent.getX(this.activePointerIndex);
                } catch (Exception unused) {
                    f = motionEvent.getX();
                }
                this.lastX = f;
                try {
                    f = motionEvent.getY(this.activePointerIndex);
                } catch (Exception unused2) {
                    f = motionEvent.getY();
                }
                this.lastY = f;
                this.isDragging = false;
                break;
            case 1:
                this.activePointerId = -1;
                if (this.isDragging && this.velocityTracker != null) {
                    try {
                        this.lastX = motionEvent.getX(this.activePointerIndex);
                    } catch (Exception unused3) {
                        this.lastX = motionEvent.getX();
                    }
                    try {
                        this.lastY = motionEvent.getY(this.activePointerIndex);
                    } catch (Exception unused4) {
                        this.lastY = motionEvent.getY();
                    }
                    this.velocityTracker.addMovement(motionEvent);
                    // Units of 1000 give velocities in pixels per second, the same unit as
                    // minimumFlingVelocity.
                    this.velocityTracker.computeCurrentVelocity(1000);
                    float xVelocity = this.velocityTracker.getXVelocity();
                    float yVelocity = this.velocityTracker.getYVelocity();
                    // A fling starts only when the faster axis reaches the minimum; for example,
                    // velocities of -900 and 40 pass a minimum of 150.
                    if (Math.max(Math.abs(xVelocity), Math.abs(yVelocity)) >= this.minimumFlingVelocity) {
                        ZoomHandler zoomHandler = this.scaleHelper.zoomHandler;
                        FlingRunnable flingRunnable = new FlingRunnable(zoomHandler, zoomHandler.imageView.getContext());
                        zoomHandler.flingRunnable = flingRunnable;
                        View view = zoomHandler.imageView;
                        int width = (view.getWidth() - view.getPaddingLeft()) - view.getPaddingRight();
                        int height = (view.getHeight() - view.getPaddingTop()) - view.getPaddingBottom();
                        // Negated because the scroller tracks the image offset with its sign
                        // flipped: a leftward swipe has a negative xVelocity and must raise the
                        // scroller position.
                        int velocityX = (int) -xVelocity;
                        int velocityY = (int) -yVelocity;
                        zoomHandler.checkBounds();
                        Matrix drawMatrix = zoomHandler.getDrawMatrix();
                        Drawable drawable = zoomHandler.imageView.getDrawable();
                        RectF rectF = null;
                        if (drawable != null) {
                            rectF = zoomHandler.displayRect;
                            rectF.set(0.0f, 0.0f, (float) drawable.getIntrinsicWidth(), (float) drawable.getIntrinsicHeight());
                            drawMatrix.mapRect(rectF);
                        }
                        if (rectF != null) {
                            // Scroll positions are the image offset with its sign flipped, so a
                            // rect.left of -100 gives startX 100. With an image 1000 wide and a
                            // view 400 wide, the range is 0 to 600. An image no wider than the
                            // view pins min and max to startX, so it cannot move along that axis.
                            int startX = Math.round(-rectF.left);
                            float viewWidth = (float) width;
                            int maxX;
                            int minX;
                            if (viewWidth < rectF.width()) {
                                maxX = Math.round(rectF.width() - viewWidth);
                                minX = 0;
                            } else {
                                maxX = startX;
                                minX = maxX;
                            }
                            int startY = Math.round(-rectF.top);
                            float viewHeight = (float) height;
                            int maxY;
                            int minY;
                            if (viewHeight < rectF.height()) {
                                maxY = Math.round(rectF.height() - viewHeight);
                                minY = 0;
                            } else {
                                maxY = startY;
                                minY = maxY;
                            }
                            flingRunnable.currentX = startX;
                            flingRunnable.currentY = startY;
                            // The fling is skipped only when both start values already equal their
                            // maxima.
                            if (startX != maxX || startY != maxY) {
                                flingRunnable.scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, 0, 0);
                            }
                        }
                        // Posted even without a fling or a drawable. The scroller then reports
                        // finished, so run does nothing.
                        view.post(zoomHandler.flingRunnable);
                    }
                }
                VelocityTracker velocityTracker2 = this.velocityTracker;
                if (velocityTracker2 != null) {
                    velocityTracker2.recycle();
                    this.velocityTracker = null;
                    break;
                }
                break;
            case 2:
                try {
                    f = motionEvent.getX(this.activePointerIndex);
                } catch (Exception unused5) {
                    f = motionEvent.getX();
                }
                float y;
                try {
                    y = motionEvent.getY(this.activePointerIndex);
                } catch (Exception unused6) {
                    y = motionEvent.getY();
                }
                // Deltas are measured from the last recorded point, which stays at the DOWN
                // position until dragging begins, so small moves add up toward the slop.
                float dx = f - this.lastX;
                float dy = y - this.lastY;
                if (!this.isDragging) {
                    // Euclidean distance against the slop: with a slop of 8, moves of 6 and 6 give
                    // about 8.49 and start the drag, while 5 and 5 give about 7.07 and do not.
                    this.isDragging = Math.sqrt((double) ((dy * dy) + (dx * dx))) >= ((double) this.touchSlop);
                }
                if (this.isDragging) {
                    ZoomHandler zoomHandler2 = this.scaleHelper.zoomHandler;
                    // While a pinch is in progress the drag neither translates the image nor
                    // changes parent interception, but the last point still advances.
                    if (!zoomHandler2.dragHandler.scaleDetector.isInProgress()) {
                        zoomHandler2.supportMatrix.postTranslate(dx, dy);
                        zoomHandler2.applyMatrix();
                        ViewParent parent = zoomHandler2.imageView.getParent();
                        if (zoomHandler2.allowParentInterceptOnEdge && !zoomHandler2.dragHandler.scaleDetector.isInProgress() && !zoomHandler2.blockParentIntercept) {
                            // Hand the gesture back to the parent once the drag pushes past an image edge.
                            int horizontalEdge = zoomHandler2.horizontalScrollEdge;
                            boolean pastEdge = horizontalEdge == 2 || (horizontalEdge == 0 && dx >= 1.0f) || (horizontalEdge == 1 && dx <= -1.0f);
                            // Edge values are tested as stored. Horizontal 2 always releases, 0
                            // releases on rightward moves of a pixel or more, and 1 on leftward
                            // ones. Vertical 0 and 1 do the same for downward and upward moves.
                            if (!pastEdge) {
                                int verticalEdge = zoomHandler2.verticalScrollEdge;
                                pastEdge = (verticalEdge == 0 && dy >= 1.0f) || (verticalEdge == 1 && dy <= -1.0f);
                            }
                            // When the drag is not past an edge, nothing is requested and the
                            // parent keeps its earlier interception setting.
                            if (pastEdge && parent != null) {
                                parent.requestDisallowInterceptTouchEvent(false);
                            }
                        } else if (parent != null) {
                            // Keeps the gesture in the image when edge release is off or blocked.
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                    }
                    this.lastX = f;
                    this.lastY = y;
                    VelocityTracker velocityTracker3 = this.velocityTracker;
                    if (velocityTracker3 != null) {
                        velocityTracker3.addMovement(motionEvent);
                        break;
                    }
                }
                break;
            case 3:
                this.activePointerId = -1;
                VelocityTracker velocityTracker4 = this.velocityTracker;
                if (velocityTracker4 != null) {
                    velocityTracker4.recycle();
                    this.velocityTracker = null;
                    break;
                }
                break;
            case 6:
                // Bits 8 to 15 of the action carry the index of the pointer being lifted.
                int action = (motionEvent.getAction() & 65280) >> 8;
                if (motionEvent.getPointerId(action) == this.activePointerId) {
                    // Tracking moves to index 0, or to index 1 when index 0 is lifting. The last
                    // point is reset to that finger so the next move has no jump.
                    int newPointerIndex = action == 0 ? 1 : 0;
                    this.activePointerId = motionEvent.getPointerId(newPointerIndex);
                    this.lastX = motionEvent.getX(newPointerIndex);
                    this.lastY = motionEvent.getY(newPointerIndex);
                }
                break;
        }
        int pointerId = this.activePointerId;
        // With no tracked pointer, pointer id 0 is looked up instead. findPointerIndex returns -1
        // when the id is absent, and the later getX calls catch that by falling back.
        if (pointerId == -1) {
            pointerId = 0;
        }
        this.activePointerIndex = motionEvent.findPointerIndex(pointerId);
    }
}
