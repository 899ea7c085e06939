/*
 * Holds two recycler views passed in order to the constructor; the first one is what getRoot
 * returns, since the binding keeps no container of its own.
 */
package bindings2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerPairBinding implements ViewBinding {
    public final RecyclerView firstRecycler;
    public final RecyclerView secondRecycler;

    public RecyclerPairBinding(RecyclerView recyclerView, RecyclerView recyclerView2) {
        this.firstRecycler = recyclerView;
        this.secondRecycler = recyclerView2;
    }

    @Override
    public final View getRoot() {
        return this.firstRecycler;
    }
}
