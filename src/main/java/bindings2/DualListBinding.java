package bindings2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import j3.a_2;

/**
 * Binding without a wrapper, so the first list doubles as the root view.
 */
public final class DualListBinding implements a_2 {
    public final RecyclerView firstList;
    public final RecyclerView secondList;

    public DualListBinding(RecyclerView recyclerView, RecyclerView recyclerView2) {
        this.firstList = recyclerView;
        this.secondList = recyclerView2;
    }

    @Override
    public final View b() {
        return this.firstList;
    }
}
