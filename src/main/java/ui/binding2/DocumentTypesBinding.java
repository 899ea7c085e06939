/*
 * Holds a LinearLayout root, a nested CardProgressBinding and a RecyclerView, each assigned once
 * by the constructor with no lookup or null check. getRoot returns the LinearLayout, and the
 * progress views are reached through progressLayout.
 */
package ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding4.CardProgressBinding;

public final class DocumentTypesBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CardProgressBinding progressLayout;
    public final RecyclerView recyclerView;

    public DocumentTypesBinding(LinearLayout linearLayout, CardProgressBinding cardProgressBinding, RecyclerView recyclerView) {
        this.rootView = linearLayout;
        this.progressLayout = cardProgressBinding;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
