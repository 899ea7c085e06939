/*
 * Callbacks for the payslips screen, with one class covering several state observers and a retry
 * action and the variant fixed at construction choosing which. Variant 0 takes the item list for
 * the adapter, variants 1 to 3 take a Boolean that applyState maps onto one view, and any other
 * variant takes a String and posts it to the screen's view model as an Orbit intent.
 */
package payslips2;

import android.view.View;
import android.widget.FrameLayout;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import app.retry.RetryViewModel;
import app.retry.SdkVersionLambda;

import kotlin.reflect.KProperty;

import ru.selvotec.feature_documents_impl.payslips.presentation.ui.PayslipsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PayslipsCallback extends Lambda implements Function1 {
    // Selects which of the bundled callbacks this instance runs.
    public final int variant;
    public final PayslipsFragment fragment;

    public PayslipsCallback(PayslipsFragment payslipsFragment, int i) {
        super(1);
        this.variant = i;
        this.fragment = payslipsFragment;
    }

    /**
     * Maps the flag to a view by variant: 1 toggles the loading overlay, 2 sets the swipe-refresh
     * spinner, and 3 or any other unmatched variant toggles the empty-list hint; 0 means VISIBLE
     * and 8 means GONE, so a hidden view takes no layout space.
     */
    public final void applyState(boolean show) {
        PayslipsFragment payslipsFragment = this.fragment;
        switch (this.variant) {
            case 1:
                FrameLayout root = (FrameLayout) payslipsFragment.getBinding23().loading.root;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                root.setVisibility(show ? 0 : 8);
                return;
            case 2:
                payslipsFragment.getBinding23().swipeRefresh.setRefreshing(show);
                return;
            default:
                View view = payslipsFragment.getBinding23().tvNoPayslipsHint;
                Intrinsics.checkNotNullExpressionValue(view, "tvNoPayslipsHint");
                view.setVisibility(show ? 0 : 8);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        PayslipsFragment payslipsFragment = this.fragment;
        switch (i) {
            case 0:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                payslipsFragment.listAdapter.setItems(list);
                break;
            case 1:
                // Cases 1 to 3 all go through applyState, whose own switch picks the view.
                applyState(((Boolean) obj).booleanValue());
                break;
            case 2:
                applyState(((Boolean) obj).booleanValue());
                break;
            case 3:
                applyState(((Boolean) obj).booleanValue());
                break;
            default:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                // The result of createViewModel must be a RetryViewModel, or the cast fails.
                RetryViewModel vm = (RetryViewModel) payslipsFragment.createViewModel();
                vm.getClass();
                // The string is handed to SdkVersionLambda together with the view model, and the
                // posted intent runs it.
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(vm, true, new SdkVersionLambda(vm, str));
                break;
        }
        return unit;
    }
}
