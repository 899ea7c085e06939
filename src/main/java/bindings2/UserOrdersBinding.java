/*
 * Holds the own-orders screen's toolbar, tab strip and pager, and builds itself from the inflated
 * root in bind. bind checks four child IDs in order and throws at the first one missing. It then
 * keeps three of them: the app bar ID must exist, but its view is not stored.
 */
package bindings2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import taxi.caspiy.R;

/** Views of the contractor's own orders (layout fragment_user_orders): toolbar, status tabs and their pages; the screen names it FragmentUserOrdersBinding. */
public final class UserOrdersBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public UserOrdersBinding(LinearLayout rootView, MaterialToolbar toolbar, TabLayout tabLayout, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * The view must be the LinearLayout root of the layout. Any other root fails the cast in the
     * constructor call with ClassCastException.
     */
    public static UserOrdersBinding bind(View view) {
        int[] ids = {R.id.abl_user_orders, R.id.tb_user_orders, R.id.tl_user_orders, R.id.vp_user_orders};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // The casts start at views[1], because views[0] served only the presence check.
        return new UserOrdersBinding((LinearLayout) view, (MaterialToolbar) views[1], (TabLayout) views[2], (ViewPager2) views[3]);
    }
}
