/*
 * View binding for a LinearLayout that holds a RecyclerView and a text view named for the empty
 * state; the constructor stores the three views as given, and getRoot returns the LinearLayout.
 */
package app.binding4;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListLayoutBinding implements ViewBinding {
    public final TextView emptyText;

    public final LinearLayout rootView;

    public final RecyclerView recyclerView;

    public ListLayoutBinding(LinearLayout root, RecyclerView recyclerView, TextView emptyText) {
        this.rootView = root;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    @Override // viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
