/*
 * Groups the views of a list screen: a ConstraintLayout root with a MaterialToolbar, a
 * SwipeRefreshLayout, a RecyclerView, one FilledProgressButton and a nested CardProgressBinding.
 * The constructor only stores the views it receives, and getRoot returns the ConstraintLayout.
 */
package app.binding5;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding4.CardProgressBinding;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import ru.selvotec.core.view.FilledProgressButton;

public final class ListScreenBinding implements ViewBinding {
    public final FilledProgressButton actionButton;
    /**
     * A nested binding rather than a view, so the views it wraps are reached through its own
     * fields.
     */
    public final CardProgressBinding contentState;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final ConstraintLayout rootView;
    public final MaterialToolbar toolbar;

    /**
     * The argument order differs from the field order, but every argument has a distinct type, so
     * a misplaced argument fails to compile.
     */
    public ListScreenBinding(ConstraintLayout constraintLayout, FilledProgressButton filledProgressButton, CardProgressBinding cardProgressBinding, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, MaterialToolbar materialToolbar) {
        this.rootView = constraintLayout;
        this.actionButton = filledProgressButton;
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
