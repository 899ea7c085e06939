/*
 * Holds the topics screen's list and toolbar; bind finds both by id and builds the instance
 * through the private constructor only when both exist, otherwise it throws naming the id that was
 * not found.
 */
package ru.sollazo.feature_technical_support.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import taxi.caspiy.R;

/** Binds fragment_ticket_topics: the toolbar and the topics list. */
public final class FragmentTicketTopicsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView rvTopics;
    public final MaterialToolbar toolbar;

    private FragmentTicketTopicsBinding(LinearLayout rootView, RecyclerView rvTopics, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.rvTopics = rvTopics;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * rv_topics is looked up first, so a root lacking both views reports R.id.rv_topics, and a
     * root with the list but no toolbar reports R.id.toolbar.
     */
    public static FragmentTicketTopicsBinding bind(View rootView) {
        int id = R.id.rv_topics;
        RecyclerView rvTopics = ViewBindings.findChildViewById(rootView, id);
        if (rvTopics != null) {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                // The root must be a LinearLayout or the cast throws ClassCastException.
                return new FragmentTicketTopicsBinding((LinearLayout) rootView, rvTopics, toolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
