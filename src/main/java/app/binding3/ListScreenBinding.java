/*
 * View binding for a list screen that holds the LinearLayout root, a shimmer progress binding, a
 * disposable recycler view, a swipe-refresh layout and a toolbar. getRoot returns the LinearLayout
 * that contains the whole screen.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;

import ru.selvotec.core.view.DisposableRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListScreenBinding implements ViewBinding {
    public final DisposableRecyclerView list;
    /**
     * Nested binding for the progress placeholder; its own getRoot casts its root according to its
     * variant.
     */
    public final ShimmerBinding progress;
    public final SwipeRefreshLayout refresh;
    public final LinearLayout root;
    public final MaterialToolbar toolbar;

    public ListScreenBinding(LinearLayout root, ShimmerBinding shimmerBinding, DisposableRecyclerView disposableRecyclerView, SwipeRefreshLayout swipeRefreshLayout, MaterialToolbar materialToolbar) {
        this.root = root;
        this.progress = shimmerBinding;
        this.list = disposableRecyclerView;
        this.refresh = swipeRefreshLayout;
        this.toolbar = materialToolbar;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
