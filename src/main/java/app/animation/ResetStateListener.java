/*
 * Tracks an animator on the shared DocumentState. The start callback makes the floating action
 * button visible, sets animState to 2 and records the animator. The end callback clears both.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import unnamed.StringHelper;

public final class ResetStateListener extends AnimatorListenerAdapter {
    public final DocumentState owner;
    public final boolean toVisible;
    public final callbacks.VisibilityListenerWrapper callback;

    public ResetStateListener(DocumentState owner) {
        this.owner = owner;
        this.toVisible = false;
        this.callback = null;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        DocumentState documentState = this.owner;
        // No cancel flag is kept here, so the end callback resets the state the same way after a
        // cancel as after a normal finish.
        documentState.animState = 0;
        documentState.currentAnimator = null;
        callbacks.VisibilityListenerWrapper listenerWrapper = this.callback;
        if (listenerWrapper != null) {
            StringHelper.assertNull(listenerWrapper.listener);
            throw null;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        DocumentState documentState = this.owner;
        documentState.fab.internalSetVisibility(0, this.toVisible);
        documentState.animState = 2;
        documentState.currentAnimator = animator;
    }
}
