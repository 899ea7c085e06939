/*
 * Shared listener that links children back to their TransitionSet: the first child start starts
 * the set once, and each child end counts pendingChildCount down, ending the set at zero and
 * resetting started for the next play.
 */
package transition2;

public final class TransitionSetListener extends TransitionListenerAdapter {
    public TransitionSet owner;

    @Override
    public final void onTransitionStart(Transition transition) {
        TransitionSet transitionSet = this.owner;
        if (!transitionSet.started) {
            transitionSet.startTransitions();
            transitionSet.started = true;
        }
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        TransitionSet transitionSet = this.owner;
        int i = transitionSet.pendingChildCount - 1;
        transitionSet.pendingChildCount = i;
        if (i == 0) {
            transitionSet.started = false;
            transitionSet.end();
        }
        // The listener detaches itself from the finished child, so that child no longer calls back
        // into it.
        transition.removeListener(this);
    }
}
