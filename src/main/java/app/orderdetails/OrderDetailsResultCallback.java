/*
 * Activity-result callback bound to an OrderDetailsFragment, with two modes chosen by kind. Kind 0
 * takes an ActivityResult and calls startWork on the fragment's view model only for RESULT_OK
 * (-1). Any other kind takes a Boolean permission grant and forwards it through
 * onPermissionResult. Kind is fixed at construction, so each launcher needs its own instance.
 */
package app.orderdetails;

import androidx.activity.result.ActivityResult;

import ru.selvotec.feature_orders_impl.orders.presentation.details.OrderDetailsFragment;

public final class OrderDetailsResultCallback implements androidx.activity.result.ActivityResultCallback {
    public final int kind;
    public final OrderDetailsFragment fragment;

    public OrderDetailsResultCallback(OrderDetailsFragment orderDetailsFragment, int i) {
        this.kind = i;
        this.fragment = orderDetailsFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = this.kind;
        OrderDetailsFragment this$0 = this.fragment;
        switch (i) {
            case 0:
                ActivityResult activityResult = (ActivityResult) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Cancelled or other result codes are dropped without notifying the view model.
                if (activityResult.getResultCode() == -1) {
                    OrderDetailsViewModel orderDetailsViewModel = this$0.getViewModel();
                    orderDetailsViewModel.getClass();
                    orderDetailsViewModel.startWork();
                    break;
                }
                break;
            default:
                Boolean bool = (Boolean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                OrderDetailsViewModel orderDetailsViewModel2 = this$0.getViewModel();
                // A null grant fails here with an exception instead of being treated as a denial.
                kotlin.jvm.internal.Intrinsics.checkNotNull(bool);
                boolean zBooleanValue = bool.booleanValue();
                orderDetailsViewModel2.getClass();
                OrderDetailsSheetActionsKt.onPermissionResult(orderDetailsViewModel2, zBooleanValue);
                break;
        }
    }
}
