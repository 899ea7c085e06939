/*
 * Implements the drag callbacks that let a view be swiped sideways off screen. Capture records the
 * pointer and the view's left edge in startX, and every later position clamp, alpha fade and
 * release decision is measured from that origin. On release it picks a target left edge, either
 * back at startX or one view width to either side. It then hands settling to a SettleRunnable, or
 * tells the listener directly when no settle starts. Pauses and restores of the snackbar queue's
 * timeout follow the drag state.
 */
package ui.swipe;

import android.view.View;
import android.view.ViewParent;

import androidx.appcompat.app.y0_2;

import com.bumptech.glide.d_2;
import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

import snackbars.SnackbarQueue;
import snackbars.TransientBar;

import ui.animation.ViewRegistry;

/**
 * Drag callback for a {@link SwipeDismissBehavior}.<br>
 * Handles view capture, position clamping, alpha fading while dragging and
 * the dismiss decision on release.
 */
public final class SwipeDismissCallback extends d_2 {

    public final SwipeDismissBehavior behavior;

    /**
     * -1 means no pointer holds the view. It is reset on release so the next drag may start from
     * any pointer.
     */
    public int activePointerId;

    /**
     * The view's left edge at capture, meaningful only between a capture and the release that
     * follows it.
     */
    public int startX;

    public SwipeDismissCallback(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
        activePointerId = -1;
    }

    // Horizontal drag range: the view's width.
    @Override
    public final int Z(View child) {
        return child.getWidth();
    }

    // Captures the view for the active pointer if the behavior allows it.
    @Override
    public final boolean b1(View child, int pointerId) {
        // When no pointer or the same pointer holds the view, the answer comes from
        // behavior.w(child); any other pointer is refused.
        return activePointerId == -1 || activePointerId == pointerId
                ? behavior.w(child)
                : false;
    }

    // Clamps the horizontal position to the allowed swipe direction.
    @Override
    public final int g(View child, int left) {
        int left2;
        int right;
        WeakHashMap tags = ViewRegistry.views;
        // Layout direction 1 is right-to-left, which mirrors the allowed range for values 0 and 1.
        boolean isRtl = child.getLayoutDirection() == 1;

        int swipeDirection = behavior.e;
        // Example: startX 0, width 300, value 0 and left-to-right give the range 0 to 300, so a
        // proposed left of -50 is clamped to 0 and 400 is clamped to 300.
        if (swipeDirection == 0) {
            if (isRtl) {
                left2 = startX - child.getWidth();
                right = startX;
            } else {
                left2 = startX;
                right = left2 + child.getWidth();
            }
        } else if (swipeDirection != 1) {
            // SWIPE_DIRECTION_ANY
            left2 = startX - child.getWidth();
            right = startX + child.getWidth();
        } else if (isRtl) {
            left2 = startX;
            right = left2 + child.getWidth();
        } else {
            left2 = startX - child.getWidth();
            right = startX;
        }

        return Math.min(Math.max(left2, left), right);
    }

    // Keeps the vertical position unchanged.
    @Override
    public final int h(View child, int top) {
        return child.getTop();
    }

    // Remembers the pointer and start position when the view is captured.
    @Override
    public final void n0(View capturedChild, int activePointerId) {
        this.activePointerId = activePointerId;
        startX = capturedChild.getLeft();

        ViewParent parent = capturedChild.getParent();
        if (parent != null) {
            behavior.d = true;
            // Keeps ancestors from intercepting the touch stream while this view is being dragged.
            parent.requestDisallowInterceptTouchEvent(true);
            behavior.d = false;
        }
    }

    // Pauses the dismiss timeout while dragging or settling, restores it when idle.
    @Override
    public final void o0(int state) {
        y0_2 dismissListener = behavior.b;
        // Nothing happens when no listener is set, and states other than 0, 1 and 2 are ignored.
        if (dismissListener != null) {
            switch (state) {
                default:
                    return;
                case 0:
                    SnackbarQueue swipeDismissManager = SnackbarQueue.getInstance();
                    swipeDismissManager.restoreTimeout(((TransientBar) dismissListener.b).managerCallback);
                    return;
                case 1:
                case 2:
                    SnackbarQueue manager = SnackbarQueue.getInstance();
                    manager.pauseTimeout(((TransientBar) dismissListener.b).managerCallback);
                    return;
            }
        }
    }

    // Fades the view out between the two drag thresholds.
    @Override
    public final void p0(View child, int left, int top) {
        int capturedLeft = child.getWidth();
        float dragDismissThreshold = behavior.g;
        // Example: width 200, behavior.g 0.5 and behavior.h 1.0 give thresholds of 100 and 200, so
        // a drag of 150 from startX gives alpha 1 - 50/100 = 0.5. The distance is absolute, so
        // both directions fade alike.
        float dragDismissThreshold2 = capturedLeft * dragDismissThreshold;
        float dragDismissThreshold22 = behavior.h * child.getWidth();
        float dragDismissThreshold3 = Math.abs(left - startX);

        if (dragDismissThreshold3 <= dragDismissThreshold2) {
            child.setAlpha(1.0F);
        } else if (dragDismissThreshold3 >= dragDismissThreshold22) {
            child.setAlpha(0.0F);
        } else {
            float alpha = (dragDismissThreshold3 - dragDismissThreshold2)
                    / (dragDismissThreshold22 - dragDismissThreshold2);
            child.setAlpha(Math.min(Math.max(0.0F, 1.0F - alpha), 1.0F));
        }
    }

    // Decides on release whether to dismiss, then settles the view.
    @Override
    public final void q0(View child, float xVelocity, float yVelocity) {
        activePointerId = -1;
        int distance = child.getWidth();
        boolean shouldDismiss = false;
        int settleLeft;

        // A fling decides by direction alone and ignores distance. Value 2 dismisses any fling,
        // while 0 and 1 dismiss only one heading the allowed way (mirrored for right-to-left). Any
        // other value never dismisses.
        if (xVelocity != 0.0F) {
            WeakHashMap tags = ViewRegistry.views;
            boolean isRtl = child.getLayoutDirection() == 1;
            int swipeDirection = behavior.e;
            if (swipeDirection == 2) {
                // SWIPE_DIRECTION_ANY
                shouldDismiss = true;
            } else if (swipeDirection == 0) {
                shouldDismiss = isRtl ? xVelocity < 0.0F : xVelocity > 0.0F;
            } else if (swipeDirection == 1) {
                shouldDismiss = isRtl ? xVelocity > 0.0F : xVelocity < 0.0F;
            }
            if (shouldDismiss) {
                // A dismissed view settles one full width away. It goes right only for a
                // non-negative velocity with the view at or right of startX, and left otherwise.
                if (!(xVelocity < 0.0F) && child.getLeft() >= startX) {
                    settleLeft = startX + distance;
                } else {
                    settleLeft = startX - distance;
                }
            } else {
                settleLeft = startX;
            }
        } else {
            // With zero velocity only distance counts. Example: width 300 and behavior.f 0.5 give
            // a threshold of 150, so a view released 160 px from startX in either direction is
            // dismissed, and one at 120 returns to startX.
            int deltaX = child.getLeft() - startX;
            int threshold = Math.round(child.getWidth()
                    * behavior.f);
            shouldDismiss = Math.abs(deltaX) >= threshold;
            if (shouldDismiss) {
                if (!(xVelocity < 0.0F) && child.getLeft() >= startX) {
                    settleLeft = startX + distance;
                } else {
                    settleLeft = startX - distance;
                }
            } else {
                settleLeft = startX;
            }
        }

        // When settleCapturedViewAt starts a settle, the runnable animates it and handles any
        // dismiss later. When it does not, a decided dismiss is reported right away and a return
        // simply stops.
        if (behavior.a.settleCapturedViewAt(settleLeft, child.getTop())) {
            SettleRunnable settleRunnable = new SettleRunnable(behavior, child, shouldDismiss);
            WeakHashMap tags = ViewRegistry.views;
            child.postOnAnimation(settleRunnable);
        } else if (shouldDismiss) {
            y0_2 listener = behavior.b;
            if (listener != null) {
                listener.w(child);
            }
        }
    }
}
