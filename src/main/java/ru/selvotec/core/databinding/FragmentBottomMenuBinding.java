/*
 * Holds the bottom menu's root, title and list. bind looks up the title, then the list, and builds
 * the binding only when both are found.
 */
package ru.selvotec.core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taxi.caspiy.R;

/**
 * View binding for fragment_bottom_menu: the menu's title and its list.
 */
public final class FragmentBottomMenuBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvBottomMenuTitle;
    public final RecyclerView recyclerView;

    public FragmentBottomMenuBinding(LinearLayout rootView, TextView tvBottomMenuTitle, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.tvBottomMenuTitle = tvBottomMenuTitle;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentBottomMenuBinding bind(View rootView) {
        // id always holds the id being looked up, so the exception names the one that failed: the
        // title when it is absent (the list is then not searched), else the list.
        int id = R.id.tv_bottom_menu_title;
        TextView tvBottomMenuTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvBottomMenuTitle != null) {
            id = R.id.rv_bottom_menu;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                // The root is cast to LinearLayout, which throws ClassCastException for any other
                // root type.
                return new FragmentBottomMenuBinding((LinearLayout) rootView, tvBottomMenuTitle, recyclerView);
            }
        }
        // Reached only when a lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
