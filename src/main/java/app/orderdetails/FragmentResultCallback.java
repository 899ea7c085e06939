/*
 * One activity-result callback class serves two launchers of OrderDetailsHostFragment, and kind
 * picks which one. Kind 0 receives an ActivityResult and starts work on the fragment's view model
 * only when the result code is RESULT_OK (-1). Every other kind receives a Boolean permission
 * grant and passes it to onPermissionResult. The kind is fixed at construction, so each launcher
 * needs its own instance.
 */
package app.orderdetails;

import androidx.activity.result.ActivityResult;

public final class FragmentResultCallback implements androidx.activity.result.ActivityResultCallback {
    public final int kind;
    public final OrderDetailsHostFragment fragment;

    public FragmentResultCallback(OrderDetailsHostFragment orderDetailsHostFragment, int i) {
        this.kind = i;
        this.fragment = orderDetailsHostFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = this.kind;
        OrderDetailsHostFragment this$0 = this.fragment;
        switch (i) {
            case 0:
                ActivityResult it = (ActivityResult) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Any other code, such as a cancelled screen, leaves the view model untouched.
                if (it.getResultCode() == -1) {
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
                // A null grant throws here, before the view model ever sees it.
                kotlin.jvm.internal.Intrinsics.checkNotNull(bool);
                boolean zBooleanValue = bool.booleanValue();
                orderDetailsViewModel2.getClass();
                OrderDetailsSheetActionsKt.onPermissionResult(orderDetailsViewModel2, zBooleanValue);
                break;
        }
    }
}
