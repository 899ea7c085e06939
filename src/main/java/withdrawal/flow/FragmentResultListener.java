/*
 * Two-argument Kotlin lambda that serves three WithdrawalFragment result callbacks, picked by
 * type. Types 0 and 1 take a request key and a Bundle and forward one value from the bundle to the
 * view model as an intent: 0 sends a requisite id and 1 a wasAction flag for an error retry. Any
 * other type takes a key and an Amount, hides the keyboard and applies the sum.
 */
package withdrawal.flow;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import app.amount.Amount;
import app.view.ViewUtils;

import ru.selvotec.core.view.DisposableRecyclerView;
import ru.selvotec.feature_withdrawal_impl.presentation.withdrawal.WithdrawalFragment;

public final class FragmentResultListener extends Lambda implements Function2 {

    public final int type;

    public final WithdrawalFragment fragment;

    public FragmentResultListener(WithdrawalFragment withdrawalFragment, int type) {
        super(2);
        this.type = type;
        this.fragment = withdrawalFragment;
    }

    /**
     * Parameters come in bundle-then-key order, the reverse of invoke's arguments; the key is
     * null-checked and not used further.
     */
    public final void onFragmentResult(Bundle bundle, String str) {
        int type = this.type;
        WithdrawalFragment withdrawalFragment = this.fragment;
        switch (type) {
            case 0: {
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                WithdrawalViewModel viewModel = withdrawalFragment.getViewModel();
                // getLong returns 0 when REQUISITE_ID_RESULT_KEY is absent, so a missing id
                // reaches the view model as 0.
                long requisiteId = bundle.getLong("REQUISITE_ID_RESULT_KEY");
                viewModel.getClass();
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel, true, new ResultUnwrapContinuation(viewModel, requisiteId, null));
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                WithdrawalViewModel viewModel = withdrawalFragment.getViewModel();
                // getBoolean yields false when wasAction is missing from the bundle.
                boolean wasAction = bundle.getBoolean("wasAction");
                viewModel.getClass();
                // ErrorRetryContinuation receives the flag along with the view model.
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel, true, new ErrorRetryContinuation(viewModel, wasAction, null));
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0: {
                String str = (String) obj;
                onFragmentResult((Bundle) obj2, str);
                return unit;
            }
            case 1: {
                String str = (String) obj;
                onFragmentResult((Bundle) obj2, str);
                return unit;
            }
            default: {
                String str = (String) obj;
                Amount amount = (Amount) obj2;
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(amount, "sum");
                KProperty[] properties = WithdrawalFragment.delegatedProperties;
                WithdrawalFragment withdrawalFragment = this.fragment;
                DisposableRecyclerView disposableRecyclerView = withdrawalFragment.getBinding().rvCommonAction;
                Intrinsics.checkNotNullExpressionValue(disposableRecyclerView, "rvCommonAction");
                // The keyboard is hidden through the rvCommonAction list view before the sum is
                // handed to the view model.
                ViewUtils.hideKeyboard(disposableRecyclerView);
                WithdrawalViewModel viewModel = withdrawalFragment.getViewModel();
                viewModel.getClass();
                // ApplySumContinuation stores the amount and then queues its own reset intent.
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel, true, new ApplySumContinuation(viewModel, amount, null));
                return unit;
            }
        }
    }
}
