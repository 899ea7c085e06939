/*
 * One Function1 class whose kind chooses the job: kind 0 reduces the screen state to an empty one,
 * and kinds 1 and 2 are order predicates over the bid status. Kind 3 and any other kind turn a
 * fragment's view into a view binding. The three static instances cover kinds 0 to 2, so binding
 * instances must be created with their own kind. invoke only dispatches on kind and casts its
 * argument to the type that branch expects, so an argument of the wrong type throws
 * ClassCastException.
 */
package app.orderdetails;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import bindings2.CoordinatorBinding;
import bindings2.OrderDetailsBinding;

import app.context.SimpleContext;

import ru.selvotec.feature_orders_api.domain.model.OrderModel;

import taxi.caspiy.R;

public final class OrderDetailsSelector extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final OrderDetailsSelector reducer = new OrderDetailsSelector(0);
    public static final OrderDetailsSelector findingBidFilter = new OrderDetailsSelector(1);
    public static final OrderDetailsSelector confirmationFilter = new OrderDetailsSelector(2);
    public final int kind;

    public OrderDetailsSelector(int i) {
        super(1);
        this.kind = i;
    }

    public final androidx.viewbinding.ViewBinding bindView(androidx.fragment.app.Fragment fragment) {
        int i = this.kind;
        // Id of the embedded details layout inside the coordinator root; only kind 3 uses it.
        int i2 = R.id.layout_order_details_embedded;
        switch (i) {
            case 3:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
                View viewV = fragment.requireView();
                View viewG = androidx.viewbinding.ViewBindings.findChildViewById(viewV, i2);
                if (viewG != null) {
                    return new CoordinatorBinding((CoordinatorLayout) viewV, OrderDetailsBinding.bind(viewG));
                }
                // A missing embedded layout is reported with the id's resource name instead of its
                // raw number.
                throw new NullPointerException("Missing required view with ID: ".concat(viewV.getResources().getResourceName(i2)));
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
                // Every kind except 3 binds the fragment's root view itself as the details layout.
                return OrderDetailsBinding.bind(fragment.requireView());
        }
    }

    public final Boolean matchesBidStatus(OrderModel orderModel) {
        String bidStatus = null;
        switch (this.kind) {
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderModel, "it");
                boolean matches = false;
                // For example, a FINDING order with bid status value "bid" gives true, while a
                // FINDING order with "confirmation", or any other order status, gives false.
                if (orderModel.getStatus() == OrderModel.Status.FINDING) {
                    OrderModel.BidModel bid = orderModel.getBid();
                    if (bid != null) {
                        OrderModel.BidModel.Status status = bid.getStatus();
                        if (status != null) {
                            bidStatus = status.getValue();
                        }
                    }
                    // A missing bid or bid status leaves bidStatus null, which never equals "bid".
                    matches = kotlin.jvm.internal.Intrinsics.areEqual(bidStatus, "bid");
                }
                return Boolean.valueOf(matches);
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderModel, "it");
                OrderModel.BidModel bid2 = orderModel.getBid();
                if (bid2 != null) {
                    OrderModel.BidModel.Status status2 = bid2.getStatus();
                    if (status2 != null) {
                        bidStatus = status2.getValue();
                    }
                }
                // Unlike kind 1, the order status is ignored, so any order whose bid status value
                // is "confirmation" matches.
                return Boolean.valueOf(kotlin.jvm.internal.Intrinsics.areEqual(bidStatus, "confirmation"));
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SimpleContext simpleContext = (SimpleContext) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                ((OrderDetailsState) simpleContext.state).getClass();
                // The previous state is not used: the result is always no order info, not loading
                // and no footer.
                return new OrderDetailsState(null, false, null);
            case 1:
                return matchesBidStatus((OrderModel) obj);
            case 2:
                return matchesBidStatus((OrderModel) obj);
            case 3:
                return bindView((androidx.fragment.app.Fragment) obj);
            default:
                return bindView((androidx.fragment.app.Fragment) obj);
        }
    }
}
