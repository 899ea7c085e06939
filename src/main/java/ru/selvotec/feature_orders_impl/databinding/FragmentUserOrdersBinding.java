package ru.selvotec.feature_orders_impl.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import taxi.caspiy.R;

/** Views of the contractor's own orders (layout fragment_user_orders): toolbar, status tabs and their pages. */
public final class FragmentUserOrdersBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    private FragmentUserOrdersBinding(LinearLayout rootView, MaterialToolbar toolbar, TabLayout tabLayout, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentUserOrdersBinding bind(View view) {
        int[] ids = {R.id.abl_user_orders, R.id.tb_user_orders, R.id.tl_user_orders, R.id.vp_user_orders};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        return new FragmentUserOrdersBinding((LinearLayout) view, (MaterialToolbar) views[1], (TabLayout) views[2], (ViewPager2) views[3]);
    }
}
