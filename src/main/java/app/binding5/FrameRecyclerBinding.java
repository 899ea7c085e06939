package app.binding5;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import binding.RootBinding;

/**
 * View binding whose root is a FrameLayout holding a single RecyclerView.
 */
public final class FrameRecyclerBinding implements RootBinding {
    public final FrameLayout rootView;
    public final RecyclerView recyclerView;

    public FrameRecyclerBinding(FrameLayout frameLayout, RecyclerView recyclerView) {
        this.rootView = frameLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
