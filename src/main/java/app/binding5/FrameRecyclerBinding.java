/*
 * Binds a FrameLayout that holds a RecyclerView. bind looks the list up by id inside the given
 * view and throws a NullPointerException naming that id if the list is absent.
 */
package app.binding5;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taxi.caspiy.R;

public final class FrameRecyclerBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final RecyclerView recyclerView;

    public FrameRecyclerBinding(FrameLayout frameLayout, RecyclerView recyclerView) {
        this.rootView = frameLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /** Binds R.layout.fragment_agents (FragmentBinderFactory's variant 17 looks up the same id). */
    public static FrameRecyclerBinding bind(View rootView) {
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.rv_agents);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.rv_agents)));
        }
        // The cast assumes the passed view is itself a FrameLayout; any other root type throws
        // ClassCastException here, even after the lookup has succeeded.
        return new FrameRecyclerBinding((FrameLayout) rootView, recyclerView);
    }
}
