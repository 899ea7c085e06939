/*
 * Transition that hands an image result to its target directly, with no intermediate steps.
 */
package transition;

import target.TransitionTarget;

import request.ErrorResult;
import request.ImageResult;
import request.SuccessResult;

public final class NoneTransition implements Transition {
    /**
     * The class holds no state, so one shared instance serves every caller.
     */
    public static final NoneTransition INSTANCE = new NoneTransition();

    public final void applyTransition(TransitionTarget target, ImageResult result) {
        // A success passes its drawable to onSuccess and an error passes its drawable to onError;
        // any other result type is ignored.
        if (result instanceof SuccessResult) {
            target.onSuccess(((SuccessResult) result).drawable);
        } else if (result instanceof ErrorResult) {
            target.onError(result.getDrawable());
        }
    }

    @Override
    public final String toString() {
        return "coil.transition.NoneTransition";
    }
}
