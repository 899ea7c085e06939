package h40;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;

import swipeview.AnimationEndListener;

/**
 * One story's progress bar: primaryView fills from the left over durationMillis above the
 * secondaryView track; AnimationEndListener moves the stories view on when it ends.
 */
public final class ProgressSegment extends FrameLayout {
    public boolean animating;
    public SegmentListener listener;
    public View primaryView;
    public View secondaryView;
    public Animation animation;
    public long durationMillis;

    public ProgressSegment(Context context) {
        super(context);
    }

    public final void start() {
        animation = new ScaleAnimation(0f, 1f, 1f, 1f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(durationMillis);
        animation.setFillAfter(true);
        animation.setAnimationListener(new AnimationEndListener(this, 1));
        primaryView.startAnimation(animation);
    }
}
