/*
 * Shared view-animation listener whose kind picks one of two targets. With kind 0 the target is a
 * SwipeDismissView and only the end event acts: the view is hidden, its removal is posted 200 ms
 * later, and its listener hears onDismissed. With any other kind the target is a ProgressSegment.
 * On start it marks the segment animating, shows its primary view and points the
 * StoriesProgressView at it. On end it advances to the next segment or, when the progress view is
 * reversing, steps back one.
 */
package swipeview;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import java.util.ArrayList;

import h40.ProgressCallback;
import h40.ProgressSegment;
import h40.SegmentListener;

import org.jetbrains.annotations.NotNull;

import referrals.rotation.SnackbarListener;

import ru.selvotec.feature_stories_impl.presentation.story.views.StoriesProgressView;

import taxi.caspiy.R;

public final class AnimationEndListener implements Animation.AnimationListener {
    /**
     * 0 requires a SwipeDismissView target and any other value a ProgressSegment; a mismatch fails
     * the cast in the handlers.
     */
    public final int kind;
    public final ViewGroup target;

    public AnimationEndListener(final ViewGroup p1, final int p2) {
        super();
        kind = p2;
        target = p1;
    }

    @Override
    public final void onAnimationRepeat(@NotNull final Animation animation) {
        if (kind != 0) {
            Intrinsics.checkNotNullParameter(animation, "animation");
            return;
        }
    }

    @Override
    public final void onAnimationEnd(@NotNull final Animation animation) {
        final int i = kind;
        SwipeDismissView view;
        View secondaryView;
        ArrayList segments;
        int index;
        int previousIndex;
        Animation segmentAnimation;
        if (i == 0) {
            view = (SwipeDismissView) target;
            // 8 is View.GONE; the 200 ms delay before ViewRemovalRunnable detaches the view
            // matches the path dismiss takes after a swipe.
            view.setVisibility(8);
            view.handler.postDelayed(new ViewRemovalRunnable(view, 0), 200L);
            final SnackbarListener listener = view.listener;
            if (listener != null) {
                listener.onDismissed();
            }
        }
        else {
            Intrinsics.checkNotNullParameter(animation, "animation");
            final ProgressSegment segment = (ProgressSegment) target;
            segment.animating = false;
            final SegmentListener listener2 = segment.listener;
            if (listener2 != null) {
                final StoriesProgressView progressView = ((ProgressCallback) listener2).progressView;
                final boolean reversing = progressView.reversing;
                segments = progressView.segments;
                // Reversing with currentIndex 2: segment 1 gets its secondary background shown and
                // its animation stopped, currentIndex becomes 1, and segment 1 restarts. With
                // currentIndex 0 there is no step back, and segment 0 itself restarts.
                if (reversing) {
                    index = progressView.currentIndex;
                    previousIndex = index - 1;
                    if (previousIndex >= 0) {
                        final ProgressSegment previousSegment = (ProgressSegment) segments.get(previousIndex);
                        secondaryView = previousSegment.secondaryView;
                        Intrinsics.checkNotNull(secondaryView);
                        secondaryView.setBackgroundResource(R.color.progress_secondary);
                        secondaryView.setVisibility(0);
                        segmentAnimation = previousSegment.animation;
                        if (segmentAnimation != null) {
                            // The listener is detached first because Animation.cancel notifies a
                            // set listener of the end, which would re-enter this handler.
                            segmentAnimation.setAnimationListener(null);
                            segmentAnimation = previousSegment.animation;
                            Intrinsics.checkNotNull(segmentAnimation);
                            segmentAnimation.cancel();
                        }
                        index = progressView.currentIndex - 1;
                        progressView.currentIndex = index;
                    }
                    ((ProgressSegment) segments.get(index)).start();
                    progressView.reversing = false;
                }
                else {
                    // Forward with 5 segments and currentIndex 2: segment 3 starts and
                    // currentIndex becomes 3. At currentIndex 4 the next index, 5, is past the
                    // end, so nothing starts.
                    index = progressView.currentIndex + 1;
                    if (index <= segments.size() - 1) {
                        ((ProgressSegment) segments.get(index)).start();
                        progressView.currentIndex++;
                    }
                }
            }
        }
    }

    @Override
    public final void onAnimationStart(@NotNull final Animation animation) {
        if (kind != 0) {
            Intrinsics.checkNotNullParameter(animation, "animation");
            final ProgressSegment segment = (ProgressSegment) target;
            // A segment that is already animating is left alone, so repeated start events do not
            // reset the progress view's index.
            if (segment.animating) {
                return;
            }
            segment.animating = true;
            final View view = segment.primaryView;
            Intrinsics.checkNotNull(view);
            view.setVisibility(0);
            final SegmentListener listener = segment.listener;
            if (listener != null) {
                final ProgressCallback callback = (ProgressCallback) listener;
                callback.progressView.currentIndex = callback.index;
            }
            return;
        }
    }
}
