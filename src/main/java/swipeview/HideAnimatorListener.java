/*
 * Finishes a swipe-out. When the property animation that flings the SwipeDismissView away ends, it
 * calls dismiss, which by then sees dismissing set and so only posts the removal and notifies the
 * listener. Cancel and repeat events are ignored.
 */
package swipeview;

import android.animation.Animator;

import org.jetbrains.annotations.NotNull;

public final class HideAnimatorListener implements Animator.AnimatorListener {
    public final SwipeDismissView view;

    public HideAnimatorListener(final SwipeDismissView v) {
        super();
        view = v;
    }

    @Override
    public final void onAnimationCancel(@NotNull final Animator animation) {
    }

    @Override
    public final void onAnimationEnd(@NotNull final Animator animation) {
        view.dismiss(null);
    }

    @Override
    public final void onAnimationRepeat(@NotNull final Animator animation) {
    }

    @Override
    public final void onAnimationStart(@NotNull final Animator animation) {
    }
}
