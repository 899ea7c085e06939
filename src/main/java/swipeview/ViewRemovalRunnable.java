/*
 * Deferred step for SwipeDismissView, posted on its handler. Kind 0 clears any running animation
 * and detaches the view from its parent, which must be a ViewGroup, if it still has one; any other
 * kind calls dismiss on the view.
 */
package swipeview;

import android.view.ViewGroup;
import android.view.ViewParent;

public final class ViewRemovalRunnable implements Runnable {
    public final int kind;
    public final SwipeDismissView target;

    public ViewRemovalRunnable(final SwipeDismissView v, final int i) {
        super();
        kind = i;
        target = v;
    }

    @Override
    public final void run() {
        SwipeDismissView v1;
        if (kind == 0) {
            final ViewParent parent = target.getParent();
            if (parent != null) {
                target.clearAnimation();
                ((ViewGroup) parent).removeView(target);
            }
        }
        else {
            v1 = target;
            v1.getClass();
            v1.dismiss(null);
        }
    }
}
