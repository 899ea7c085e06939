/*
 * A LinearLayout message view that can be swiped away horizontally or dismissed in code. onLayout
 * derives the swipe threshold from its width. onTouch tracks the drag and, past the threshold,
 * flings the view out with a HideAnimatorListener that calls dismiss. dismiss finishes at once
 * when a swipe already moved the view off, and otherwise plays hideAnimation first. Both paths end
 * with a ViewRemovalRunnable detaching the view 200 ms later and a call to listener.onDismissed.
 */
package swipeview;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import referrals.rotation.SnackbarListener;

public final class SwipeDismissView extends LinearLayout implements View.OnTouchListener {
    public float touchStartX;
    public boolean dismissing;
    public Animation hideAnimation;
    public boolean dismissed;
    public ViewGroup content;
    public float viewWidth;
    public float swipeThreshold;
    public TextView actionView;
    public SnackbarListener listener;
    public int gravity;
    public ImageView iconView;
    public TextView titleView;
    public TextView subtitleView;
    public int bottomMargin;
    public int topMargin;
    public int endMargin;
    public int startMargin;
    public boolean enabled;
    public boolean pending;
    public long autoDismissDelay;
    public final Handler handler;
    public SwipeDismissView(@NotNull final Context context) {
        super(context, null, 0);
        autoDismissDelay = 2000L;
        // 80 is Gravity.BOTTOM; onLayout treats only Gravity.TOP specially.
        gravity = 80;
        handler = new Handler();
    }

    public final void dismiss(@Nullable final SnackbarListener listener) {
        dismissed = true;
        // A null token clears every pending callback on this handler before any new removal is
        // posted.
        handler.removeCallbacksAndMessages(null);
        if(listener != null) {
                this.listener = listener;
        }
        if(dismissing) {
            handler.postDelayed(new ViewRemovalRunnable(this, 0), 200L);
            final SnackbarListener currentListener = this.listener;
            if(currentListener != null) {
                currentListener.onDismissed();
            }
        } else {
            // hideAnimation must already be set here; the kind-0 listener performs the same
            // removal and notification once the animation ends.
            hideAnimation.setAnimationListener(new AnimationEndListener(this, 0));
            startAnimation(hideAnimation);
        }
    }

    @Override
    public final void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
        viewWidth = (float)this.getWidth();
        // For example, a width of 900 px gives a threshold of 300 px.
        swipeThreshold = viewWidth / 3f;
        if(gravity == Gravity.TOP) {
            super.onLayout(changed, l, 0, r, content.getMeasuredHeight());
        } else {
            super.onLayout(changed, l, t, r, b);
        }
    }

    @Override
    public final boolean onTouch(@NotNull final View v, @NotNull final MotionEvent event) {
        long duration;
        float diff;
        float fade;
        float alpha;
        if(!enabled) {
            return true;
        }
        switch(event.getAction()) {
            case 0 -> touchStartX = event.getRawX();
            case 1 -> {
                if (!dismissing) {
                    v.animate().x(0f).alpha(1f).setDuration(200L).start();
                }
            }
            case 2 -> {
                if (dismissing) return true;
                diff = event.getRawX() - touchStartX;
                // With a width of 900, a 150 px drag moves the view to 150 at once with alpha
                // about 0.83. A -400 px drag exceeds 300, so the view animates to -900 with alpha
                // 0 over 200 ms and dismisses.
                fade = 1f - Math.abs(diff / viewWidth);
                alpha = 0f;
                duration = 200L;
                if (Math.abs(diff) > swipeThreshold) {
                    diff = Math.signum(diff) * viewWidth;
                    dismissing = true;
                } else {
                    duration = 0L;
                    alpha = fade;
                }
                v.animate().setListener(dismissing ? new HideAnimatorListener(this) : null).x(diff).alpha(alpha).setDuration(duration).start();
            }
            default -> {
                return false;
            }
        }
        return true;
    }
}
