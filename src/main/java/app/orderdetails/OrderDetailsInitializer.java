/*
 * Zero-argument lambda bound to an OrderDetailsHostFragment, whose behaviour is fixed by kind.
 * Kind 0 requests the CAMERA permission through the fragment's permission launcher. Kind 1 obtains
 * the fragment's OrderDetailsViewModel through the default factory, starts syncing the order
 * passed in the fragment arguments and returns the view model. Any other kind wraps a new kind 1
 * initializer in a ViewModelFactory and returns that factory.
 */
package app.orderdetails;

import app.migration.BadgeUtils;

import ru.selvotec.feature_orders_api.domain.model.OrderModel;

import app.payment.ui.ViewModelFactory;

public final class OrderDetailsInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final OrderDetailsHostFragment fragment;

    public OrderDetailsInitializer(OrderDetailsHostFragment orderDetailsHostFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = orderDetailsHostFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        OrderDetailsHostFragment orderDetailsHostFragment = this.fragment;
        switch (i) {
            case 0:
                orderDetailsHostFragment.getPermissionLauncher().launch("android.permission.CAMERA");
                return kotlin.Unit.INSTANCE;
            case 1:
                final OrderDetailsViewModel orderDetailsViewModel = new androidx.lifecycle.ViewModelProvider(orderDetailsHostFragment, orderDetailsHostFragment.getDefaultViewModelProviderFactory()).get(OrderDetailsViewModel.class);
                OrderModel orderModel = (OrderModel) BadgeUtils.getParcelable(orderDetailsHostFragment.requireArguments(), "order", OrderModel.class);
                // The fragment must be started with an OrderModel under "order"; without it
                // creation fails with IllegalArgumentException.
                if (orderModel == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                orderDetailsViewModel.startOrderSync(orderModel, true);
                return orderDetailsViewModel;
            default:
                OrderDetailsInitializer viewModelInitializer = new OrderDetailsInitializer(orderDetailsHostFragment, 1);
                return new ViewModelFactory(viewModelInitializer);
        }
    }
}
