package bindings;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/** View binding of view_more_shimmer: the shimmer layout that is its own root. */
public final class ShimmerBinding implements ViewBinding {
    public final ShimmerFrameLayout rootView;
    public final ShimmerFrameLayout shimmerFrameLayout;

    public ShimmerBinding(ShimmerFrameLayout rootView, ShimmerFrameLayout shimmerFrameLayout) {
        this.rootView = rootView;
        this.shimmerFrameLayout = shimmerFrameLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
