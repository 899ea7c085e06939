/*
 * Zero-argument actions for the order details screen, with caseIndex choosing the action. Index 0
 * asks for camera permission through the fragment's permission launcher. Index 1 gets the
 * OrderDetailsViewModel, starts syncing the order taken from the fragment's arguments, and returns
 * the view model. Any other index returns a ViewModelFactory that wraps an index 1 action, so that
 * setup can be run through the factory.
 */
package app.orderdetails;

import kotlin.Unit;
import app.migration.BadgeUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ru.selvotec.feature_orders_api.domain.model.OrderModel;
import ru.selvotec.feature_orders_impl.orders.presentation.details.OrderDetailsFragment;
import app.payment.ui.ViewModelFactory;

public final class OrderDetailsAction extends Lambda implements Function0 {
    public final int caseIndex;
    public final OrderDetailsFragment fragment;

    public OrderDetailsAction(OrderDetailsFragment orderDetailsFragment, int i) {
        super(0);
        this.caseIndex = i;
        this.fragment = orderDetailsFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                this.fragment.getPermissionLauncher().launch("android.permission.CAMERA");
                return Unit.INSTANCE;
            case 1:
                final OrderDetailsFragment orderDetailsFragment = this.fragment;
                // A ViewModelProvider scoped to the fragment returns the same stored instance on
                // repeated calls, so startOrderSync may be called again on a view model that
                // already exists.
                final OrderDetailsViewModel orderDetailsViewModel = new androidx.lifecycle.ViewModelProvider(orderDetailsFragment, orderDetailsFragment.getDefaultViewModelProviderFactory()).get(OrderDetailsViewModel.class);
                OrderModel orderModel = (OrderModel) BadgeUtils.getParcelable(orderDetailsFragment.requireArguments(), "order", OrderModel.class);
                if (orderModel != null) {
                    orderDetailsViewModel.startOrderSync(orderModel, false);
                    return orderDetailsViewModel;
                }
                // Thrown when the "order" argument is absent or cannot be read as an OrderModel.
                // requireArguments has already thrown earlier if the fragment has no arguments at
                // all.
                throw new IllegalArgumentException("Required value was null.".toString());
            default:
                final OrderDetailsFragment orderDetailsFragment2 = this.fragment;
                // The wrapped action shares this fragment, so the factory's view model comes from
                // the same fragment and its arguments.
                OrderDetailsAction orderDetailsAction = new OrderDetailsAction(orderDetailsFragment2, 1);
                return new ViewModelFactory(orderDetailsAction);
        }
    }
}
