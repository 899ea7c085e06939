/*
 * Holds the views of one layout as typed fields: a constraint layout root, a frame layout and a
 * recycler view. The fields are assigned once and never change.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ContentBinding implements ViewBinding {
    public final FrameLayout shimmerContainer;
    public final RecyclerView recycler;
    public final ConstraintLayout root;
    /**
     * Only stores the given references. The first argument becomes the root that getRoot returns.
     */
    public ContentBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, RecyclerView recyclerView) {

        this.root = constraintLayout;
        this.shimmerContainer = frameLayout;
        this.recycler = recyclerView;
    }

    @Override // viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
