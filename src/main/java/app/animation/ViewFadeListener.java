/*
 * Swaps visibility between two views around a fade animation; which callback acts depends on
 * visible, which is fixed at construction.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ViewFadeListener extends AnimatorListenerAdapter {
    public final Object hideView;
    public final Object showView;
    public final boolean visible;

    public ViewFadeListener(boolean visible, View showView, View hideView) {
        this.visible = visible;
        this.showView = showView;
        this.hideView = hideView;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        super.onAnimationCancel(animator);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Hiding case: once the animation ends, showView becomes invisible and hideView is
        // restored to full opacity and shown.
        boolean isVisible = this.visible;
        View view = (View) this.hideView;
        if (!isVisible) {
            ((View) this.showView).setVisibility(4);
            view.setAlpha(1.0f);
            view.setVisibility(0);
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // Showing case: before the animation runs, showView is shown and hideView is made fully
        // transparent and invisible.
        boolean isVisible = this.visible;
        View view = (View) this.hideView;
        if (isVisible) {
            ((View) this.showView).setVisibility(0);
            view.setAlpha(0.0f);
            view.setVisibility(4);
        }
    }
}
