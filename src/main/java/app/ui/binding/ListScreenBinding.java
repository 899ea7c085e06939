/*
 * View binding for a list screen: a ConstraintLayout root holding a RecyclerView, a
 * SwipeRefreshLayout, a MaterialToolbar, a title TextView and a nested CardProgressBinding.
 * getRoot returns the ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;

import app.binding4.CardProgressBinding;

import androidx.viewbinding.ViewBinding;

public final class ListScreenBinding implements ViewBinding {
    /**
     * A nested binding rather than a view, so its views are reached through its own fields.
     */
    public final CardProgressBinding stateBinding;
    public final ConstraintLayout root;
    public final RecyclerView list;
    public final SwipeRefreshLayout refresher;
    public final MaterialToolbar toolbar;
    public final TextView title;

    /**
     * The parameters put root first and stateBinding second, which differs from the order the
     * fields are declared in.
     */
    public ListScreenBinding(
            ConstraintLayout root,
            CardProgressBinding stateBinding,
            RecyclerView list,
            SwipeRefreshLayout refresher,
            MaterialToolbar toolbar,
            TextView title
    ) {
        this.root = root;
        this.stateBinding = stateBinding;
        this.list = list;
        this.refresher = refresher;
        this.toolbar = toolbar;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
