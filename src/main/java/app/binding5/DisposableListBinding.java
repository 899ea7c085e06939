/*
 * Groups the views of a list screen: a ConstraintLayout root with a MaterialToolbar, a
 * SwipeRefreshLayout, a DisposableRecyclerView and a nested MultiLayoutBinding. All are passed in
 * already bound, and getRoot returns the ConstraintLayout.
 */
package app.binding5;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding4.MultiLayoutBinding;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import ru.selvotec.core.view.DisposableRecyclerView;

public final class DisposableListBinding implements ViewBinding {
    /**
     * A nested binding rather than a view, so its views are reached through its own fields and not
     * through this class.
     */
    public final MultiLayoutBinding pageState;
    public final DisposableRecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final ConstraintLayout rootView;
    public final MaterialToolbar toolbar;

    public DisposableListBinding(ConstraintLayout constraintLayout, MultiLayoutBinding multiLayoutBinding, DisposableRecyclerView disposableRecyclerView, SwipeRefreshLayout swipeRefreshLayout, MaterialToolbar materialToolbar) {
        this.rootView = constraintLayout;
        this.pageState = multiLayoutBinding;
        this.recyclerView = disposableRecyclerView;
        this.refreshLayout = swipeRefreshLayout;
        this.toolbar = materialToolbar;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
