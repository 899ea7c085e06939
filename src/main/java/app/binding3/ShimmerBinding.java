/*
 * View binding whose root is either a ShimmerFrameLayout or a ConstraintLayout. variant chooses
 * which cast getRoot applies: 0 for the shimmer layout and any other value for the constraint
 * layout.
 */
package app.binding3;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ShimmerBinding implements ViewBinding {
    public final int variant;
    public final View content;
    public final View placeholder;
    public final ViewGroup root;
    public final Object shimmer;

    public ShimmerBinding(ViewGroup viewGroup, Object obj, View view, View view2, int i) {
        this.variant = i;
        this.root = viewGroup;
        this.shimmer = obj;
        this.placeholder = view;
        this.content = view2;
    }

    @Override
    public final View getRoot() {
        // A variant that does not match the actual root type fails here with ClassCastException.
        switch (this.variant) {
            case 0:
                return (ShimmerFrameLayout) this.root;
            default:
                return (ConstraintLayout) this.root;
        }
    }
}
