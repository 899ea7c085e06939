package app.orders.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.orders2.UserOrdersFragment2;

import ru.selvotec.feature_orders_impl.orders.domain.model.UserOrderStatus;

/**
 * Pager with one page for each order status.
 */
public final class UserOrdersPagerAdapter extends FragmentStateAdapter {
    /** The tabs' titles, one for each page's order status. */
    public static final int[] tabTitles = new int[UserOrderStatus.values().length];

    static {
        for (UserOrderStatus status : UserOrderStatus.values()) {
            tabTitles[status.ordinal()] = status.getTitle();
        }
    }

    public UserOrdersPagerAdapter(Fragment fragment) {
        super(fragment);
    }

    // One page per order status.
    @Override
    public final int getItemCount() {
        // Adding a status value adds a page.
        return UserOrderStatus.values().length;
    }

    /** The page of one order status: the user's orders with that status. */
    @Override
    public final Fragment createFragment(int position) {
        Fragment fragment = new UserOrdersFragment2();
        Bundle arguments = new Bundle();
        arguments.putParcelable("USER_ORDER_STATUS_ARG_KEY", UserOrderStatus.values()[position]);
        fragment.setArguments(arguments);
        return fragment;
    }
}
