/*
 * Holds the profile screen's views from fragment_profile. bind looks up three views among the
 * root's descendants, in this order: the pull-to-refresh layout, the row list and the progress
 * card. It either returns them with the root or throws naming the first one it could not find. The
 * progress card is wrapped in its own CardProgressBinding.
 */
package ru.selvotec.feature_profile_impl.profile.presentation;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding4.CardProgressBinding;
import taxi.caspiy.R;

/**
 * Views of the profile screen (layout fragment_profile): the rows under pull-to-refresh and the
 * progress overlay, as app.profile.ProfileStateConsumer reads them.
 */
public final class FragmentProfileBinding implements ViewBinding {
    /**
     * The same view that bind received, cast to FrameLayout, so the layout's root must be a
     * FrameLayout or bind throws ClassCastException.
     */
    public final FrameLayout rootView;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView rvProfile;
    public final CardProgressBinding progress;

    public FragmentProfileBinding(FrameLayout rootView, SwipeRefreshLayout refreshLayout, RecyclerView rvProfile, CardProgressBinding progress) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.rvProfile = rvProfile;
        this.progress = progress;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentProfileBinding bind(View view) {
        // id always holds the id being looked up, so when a lookup returns null the message below
        // names that view; if rv_profile is missing, id is R.id.rv_profile when the throw is
        // reached.
        int id = R.id.srl_profile;
        SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, id);
        if (refreshLayout != null) {
            id = R.id.rv_profile;
            RecyclerView rows = ViewBindings.findChildViewById(view, id);
            if (rows != null) {
                id = R.id.layout_profile_progress;
                View progress = ViewBindings.findChildViewById(view, id);
                if (progress != null) {
                    return new FragmentProfileBinding((FrameLayout) view, refreshLayout, rows, CardProgressBinding.bind(progress));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
