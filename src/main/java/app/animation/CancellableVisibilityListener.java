/*
 * Drives the floating action button's hide animation through the shared DocumentState. On start it
 * makes the button visible, records the animator and sets animState to 1. On end it clears both
 * and, unless the run was cancelled, applies the final visibility. The cancelled flag is the only
 * state kept between the callbacks.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import unnamed.StringHelper;

public final class CancellableVisibilityListener extends AnimatorListenerAdapter {
    /**
     * Set by onAnimationCancel and reset at each start, so an end that follows a cancel leaves the
     * button's visibility unchanged.
     */
    public boolean cancelled;
    public final DocumentState owner;
    public final boolean toVisible;
    public final callbacks.VisibilityListenerWrapper callback;

    public CancellableVisibilityListener(DocumentState documentState) {
        this.owner = documentState;
        this.toVisible = false;
        this.callback = null;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        this.cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        DocumentState documentState = this.owner;
        documentState.animState = 0;
        documentState.currentAnimator = null;
        if (!this.cancelled) {
            // With toVisible false, as the constructor sets it, this yields 4 (View.INVISIBLE);
            // true would give 8 (View.GONE).
            int visibility = this.toVisible ? 8 : 4;
            FloatingActionButton fab = documentState.fab;
            boolean fromUser = this.toVisible;
            fab.internalSetVisibility(visibility, fromUser);
            callbacks.VisibilityListenerWrapper listenerWrapper = this.callback;
            if (listenerWrapper != null) {
                StringHelper.assertNull(listenerWrapper.listener);
                throw null;
            }
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        DocumentState documentState = this.owner;
        documentState.fab.internalSetVisibility(0, this.toVisible);
        documentState.animState = 1;
        documentState.currentAnimator = animator;
        this.cancelled = false;
    }
}
