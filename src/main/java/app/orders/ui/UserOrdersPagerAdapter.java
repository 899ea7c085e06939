package app.orders.ui;

import androidx.fragment.app.Fragment;

import m3.f_2;

import ru.selvotec.feature_orders_impl.orders.domain.model.UserOrderStatus;

/**
 * Pager with one page for each order status.
 */
public final class UserOrdersPagerAdapter extends f_2 {
    public UserOrdersPagerAdapter(Fragment fragment) {
        super(fragment);
    }

    // One page per order status.
    @Override
    public final int b() {
        // Adding a status value adds a page.
        return UserOrderStatus.values().length;
    }
}
