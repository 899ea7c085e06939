/*
 * Two-argument callback, taking a String key and a Bundle, that asks the fragment's view model to
 * reload its applications. Both case indexes run identical steps, so they differ only in which
 * instance was registered. invoke casts the arguments and delegates to onResult.
 */
package app.balances.details;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.feature_balances_impl.presentation.details.BalanceDetailsFragment;

public final class ResultListener extends Lambda implements Function2 {
    /**
     * Chosen at construction; in this class both values lead to the same reload.
     */
    public final int caseIndex;
    public final BalanceDetailsFragment fragment;

    public ResultListener(BalanceDetailsFragment fragment, int caseIndex) {
        super(2);
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    /**
     * Neither argument's content is read; both are only checked for null.
     */
    public final void onResult(Bundle bundle, String key) {
        int caseIndex = this.caseIndex;
        BalanceDetailsFragment fragment = this.fragment;
        switch (caseIndex) {
            case 0: {
                // The check labels refer to the lambda's parameter order, key first and bundle
                // second, which is the reverse of this method's order.
                Intrinsics.checkNotNullParameter(key, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "<anonymous parameter 1>");
                WithdrawalViewModel viewModel = fragment.getViewModel();
                viewModel.getClass();
                // Each result triggers a fresh ApplicationLoadAllContinuation intent; repeated
                // results each start one.
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel, true, new ApplicationLoadAllContinuation(viewModel));
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(key, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "<anonymous parameter 1>");
                WithdrawalViewModel viewModel = fragment.getViewModel();
                viewModel.getClass();
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel, true, new ApplicationLoadAllContinuation(viewModel));
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0: {
                // The first argument must be a String and the second a Bundle, or the casts throw.
                String key = (String)first;
                this.onResult((Bundle)second, key);
                return unit;
            }
            default: {
                String key = (String)first;
                this.onResult((Bundle)second, key);
                return unit;
            }
        }
    }

}
