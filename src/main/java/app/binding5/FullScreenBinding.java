/*
 * Bundles the views of a screen that has a toolbar, a pull-to-refresh RecyclerView, one outlined
 * and one filled progress button, and two nested bindings held in pageState and contentState. The
 * constructor only stores each argument, and getRoot returns the ConstraintLayout root.
 */
package app.binding5;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding4.CardProgressBinding;
import app.binding4.MultiLayoutBinding;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import ru.selvotec.core.view.FilledProgressButton;
import ru.selvotec.core.view.OutlinedProgressButton;

public final class FullScreenBinding implements ViewBinding {
    public final OutlinedProgressButton outlinedButton;
    public final FilledProgressButton filledButton;
    /**
     * Both nested bindings come from app.binding4; their inner views are reached through them and
     * not through this class.
     */
    public final MultiLayoutBinding pageState;
    public final CardProgressBinding contentState;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final ConstraintLayout rootView;
    public final MaterialToolbar toolbar;

    /**
     * The argument order differs from the field order; the two progress buttons have distinct
     * types, so swapping them fails to compile, unlike swapping the RecyclerView and
     * SwipeRefreshLayout positions, which also differ in type.
     */
    public FullScreenBinding(ConstraintLayout constraintLayout, OutlinedProgressButton outlinedProgressButton, FilledProgressButton filledProgressButton, MultiLayoutBinding multiLayoutBinding, CardProgressBinding cardProgressBinding, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, MaterialToolbar materialToolbar) {
        this.rootView = constraintLayout;
        this.outlinedButton = outlinedProgressButton;
        this.filledButton = filledProgressButton;
        this.pageState = multiLayoutBinding;
        this.contentState = cardProgressBinding;
        this.recyclerView = recyclerView;
        this.refreshLayout = swipeRefreshLayout;
        this.toolbar = materialToolbar;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
