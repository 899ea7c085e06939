/*
 * View binding holder for a refreshable list screen: a ConstraintLayout root with a floating
 * action button, an included progress card, a RecyclerView, a SwipeRefreshLayout, a toolbar and a
 * TextView held as emptyText. The constructor only stores the seven views, and getRoot returns the
 * root.
 */
package referrals.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.binding4.CardProgressBinding;

import androidx.viewbinding.ViewBinding;

public final class SwipeListBinding implements ViewBinding {
    public final TextView emptyText;
    public final FloatingActionButton fab;
    public final CardProgressBinding includedLayout;
    public final RecyclerView list;
    public final ConstraintLayout root;
    public final SwipeRefreshLayout refresh;
    public final MaterialToolbar toolbar;

    /**
     * The parameter order differs from the field order, so callers pass the views as root, button,
     * progress, list, refresh, toolbar, then text.
     */
    public SwipeListBinding(ConstraintLayout constraintLayout, FloatingActionButton floatingActionButton, CardProgressBinding progress, RecyclerView recyclerView, SwipeRefreshLayout refresh, MaterialToolbar materialToolbar, TextView emptyText) {
        this.root = constraintLayout;
        this.fab = floatingActionButton;
        this.includedLayout = progress;
        this.list = recyclerView;
        this.refresh = refresh;
        this.toolbar = materialToolbar;
        this.emptyText = emptyText;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
