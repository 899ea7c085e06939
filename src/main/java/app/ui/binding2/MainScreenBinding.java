/*
 * Holds references to the main screen's views: the root ConstraintLayout, the toolbar, the
 * swipe-to-refresh container and its RecyclerView, plus nested bindings for the content and error
 * areas. getRoot returns the ConstraintLayout, which contains the rest.
 */
package app.ui.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;

import app.binding4.CardProgressBinding;
import app.binding4.MultiLayoutBinding;

public final class MainScreenBinding implements androidx.viewbinding.ViewBinding {
    public final MultiLayoutBinding contentBinding;
    public final CardProgressBinding errorBinding;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootView;
    public final SwipeRefreshLayout swipeRefresh;
    public final MaterialToolbar toolbar;

    /**
     * Each argument is stored as given, with no null checks. The types are all distinct, so the
     * compiler enforces the argument order.
     */
    public MainScreenBinding(ConstraintLayout constraintLayout, MultiLayoutBinding multiLayoutBinding, CardProgressBinding cardProgressBinding, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, MaterialToolbar materialToolbar) {
        this.rootView = constraintLayout;
        this.contentBinding = multiLayoutBinding;
        this.errorBinding = cardProgressBinding;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefreshLayout;
        this.toolbar = materialToolbar;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
