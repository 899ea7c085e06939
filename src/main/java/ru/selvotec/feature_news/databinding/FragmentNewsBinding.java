package ru.selvotec.feature_news.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import taxi.caspiy.R;

/** Binds fragment_news: the toolbar, the news list with its pull-to-refresh and the empty-feed hint. */
public final class FragmentNewsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView emptyListStub;
    public final RecyclerView list;
    public final SwipeRefreshLayout swipeRefresh;
    public final MaterialToolbar toolbar;

    private FragmentNewsBinding(LinearLayout rootView, TextView emptyListStub, RecyclerView list,
            SwipeRefreshLayout swipeRefresh, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.emptyListStub = emptyListStub;
        this.list = list;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentNewsBinding bind(View rootView) {
        int id = R.id.empty_list_stub;
        TextView emptyListStub = ViewBindings.findChildViewById(rootView, id);
        if (emptyListStub != null) {
            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list != null) {
                id = R.id.swipe_refresh;
                SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
                if (swipeRefresh != null) {
                    id = R.id.toolbar;
                    MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                    if (toolbar != null) {
                        return new FragmentNewsBinding((LinearLayout) rootView, emptyListStub, list, swipeRefresh, toolbar);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
