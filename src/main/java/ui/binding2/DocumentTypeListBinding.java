/*
 * Holds the views of a document type list screen: a ConstraintLayout root, a MultiLayoutBinding
 * progress overlay, a RecyclerView, a SwipeRefreshLayout and a MaterialToolbar. Each is set once
 * by the constructor, with no lookups or null checks. getRoot returns the root layout, and the
 * overlay's own views are reached through progressOverlay.
 */
package ui.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import app.binding4.MultiLayoutBinding;

public final class DocumentTypeListBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MultiLayoutBinding progressOverlay;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final MaterialToolbar toolbar;

    public DocumentTypeListBinding(ConstraintLayout constraintLayout, MultiLayoutBinding multiLayoutBinding, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, MaterialToolbar materialToolbar) {
        this.rootView = constraintLayout;
        this.progressOverlay = multiLayoutBinding;
        this.recyclerView = recyclerView;
        this.refreshLayout = swipeRefreshLayout;
        this.toolbar = materialToolbar;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
