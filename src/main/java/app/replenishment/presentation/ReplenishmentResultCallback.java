/*
 * Fragment result listeners and view callbacks that share one lambda class, with variant choosing
 * the action. Variant 0 delivers a chosen replenishment source, 1 acknowledges an alert, 2 takes
 * an entered amount, and 3 or above takes an e-mail for adding a source. invoke receives the
 * request key first and the payload second. Variants 0 and 1 forward to onResult, which switches
 * on variant again.
 */
package app.replenishment.presentation;

import android.os.Bundle;
import kotlin.Unit;
import app.migration.BadgeUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import keyboard.KeyboardUtils;
import kotlin.jvm.internal.Lambda;
import app.amount.Amount;
import v00.ReplenishmentSourceResult;
import ru.selvotec.core.view.DisposableRecyclerView;
import ru.selvotec.feature_replenishment_impl.presentation.replenishment.ReplenishmentFragment;

public final class ReplenishmentResultCallback extends Lambda implements Function2 {
    // selects which of the fragment's result listeners this lambda runs
    public final int variant;
    public final ReplenishmentFragment fragment;

    public ReplenishmentResultCallback(ReplenishmentFragment fragment, int variant) {
        super(2);
        this.variant = variant;
        this.fragment = fragment;
    }

    /**
     * The parameters come in reverse order to invoke's, with the bundle before the key. Every
     * variant but 0 ends in consumeAlert, so only variant 0 reads the bundle.
     */
    public final void onResult(Bundle bundle, String requestKey) {
        ReplenishmentFragment fragment = this.fragment;
        switch (this.variant) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                    Intrinsics.checkNotNullParameter(bundle, "bundle");
                    ReplenishmentViewModel replenishmentViewModel = fragment.getViewModel();
                    // The value is read as a generic Parcelable and cast further down. If the
                    // bundle holds a different Parcelable under this key, the cast throws
                    // ClassCastException and the missing-key message is never used.
                    Object obj = BadgeUtils.getParcelableCompat(bundle, "REPLENISHMENT_SOURCE_RESULT_KEY", android.os.Parcelable.class);
                    if (obj == null) {
                        throw new IllegalStateException("Parcelable with key REPLENISHMENT_SOURCE_RESULT_KEY must exist"
                                .toString());
                    }
                    ReplenishmentSourceResult sourceResult = (ReplenishmentSourceResult) obj;
                    replenishmentViewModel.onSourceSelected(sourceResult);
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                    // The bundle's contents are not read, and the call itself is what triggers
                    // consumeAlert.
                    Intrinsics.checkNotNullParameter(bundle, "<anonymous parameter 1>");
                    ReplenishmentViewModel replenishmentViewModel = fragment.getViewModel();
                    replenishmentViewModel.consumeAlert();
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        ReplenishmentFragment fragment = this.fragment;
        switch (this.variant) {
            case 0:
                {
                    String p0 = (String) obj;
                    onResult((Bundle) obj2, p0);
                    return unit;
                }
            case 1:
                {
                    String p0 = (String) obj;
                    onResult((Bundle) obj2, p0);
                    return unit;
                }
            case 2:
                {
                    String p0 = (String) obj;
                    Amount sum = (Amount) obj2;
                    Intrinsics.checkNotNullParameter(p0, "<anonymous parameter 0>");
                    Intrinsics.checkNotNullParameter(sum, "sum");
                    DisposableRecyclerView recyclerView = fragment.getBinding().recyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "rvCommonAction");
                    // The keyboard is hidden, using the recycler view, before the view model
                    // receives the amount.
                    KeyboardUtils.hideKeyboard(recyclerView);
                    ReplenishmentViewModel replenishmentViewModel = fragment.getViewModel();
                    replenishmentViewModel.onAmountChanged(sum);
                    return unit;
                }
            default:
                {
                    String p0 = (String) obj;
                    String str = (String) obj2;
                    Intrinsics.checkNotNullParameter(p0, "<anonymous parameter 0>");
                    // The second argument is the entered e-mail, which is passed on unchanged.
                    Intrinsics.checkNotNullParameter(str, "email");
                    ReplenishmentViewModel replenishmentViewModel = fragment.getViewModel();
                    replenishmentViewModel.onAddSourceClicked(str);
                    return unit;
                }
        }
    }
}
