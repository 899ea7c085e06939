package ru.selvotec.feature_contacts.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import taxi.caspiy.R;

/** Binds fragment_contacts: the toolbar and the contact list with its pull-to-refresh. */
public final class FragmentContactsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView list;
    public final SwipeRefreshLayout refresher;
    public final MaterialToolbar toolbar;

    private FragmentContactsBinding(LinearLayout rootView, RecyclerView list, SwipeRefreshLayout refresher,
            MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.list = list;
        this.refresher = refresher;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentContactsBinding bind(View rootView) {
        int id = R.id.list;
        RecyclerView list = ViewBindings.findChildViewById(rootView, id);
        if (list != null) {
            id = R.id.refresher;
            SwipeRefreshLayout refresher = ViewBindings.findChildViewById(rootView, id);
            if (refresher != null) {
                id = R.id.toolbar;
                MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                    return new FragmentContactsBinding((LinearLayout) rootView, list, refresher, toolbar);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
