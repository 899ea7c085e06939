/*
 * Keeps two recycler views set once by the constructor; getRoot returns the first list, so no
 * container view is kept.
 */
package bindings2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class DualListBinding implements ViewBinding {
    public final RecyclerView firstList;
    public final RecyclerView secondList;

    public DualListBinding(RecyclerView recyclerView, RecyclerView recyclerView2) {
        this.firstList = recyclerView;
        this.secondList = recyclerView2;
    }

    @Override
    public final View getRoot() {
        return this.firstList;
    }
}
