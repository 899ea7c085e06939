/*
 * One callback class that serves six fragment subscriptions, chosen by switchIndex at
 * construction. Index 0 pushes the item list to the adapter, and index 1 pushes the progress to
 * the toolbar through the view binding. Indexes 2 and 3 take text and route it to handleText,
 * while 4 and above take photo data and route it to handleEvent. Each helper switches again on the
 * same switchIndex, so the index picks a branch in both places. Every branch starts its work on
 * the view model returned by fragment.createViewModel().
 */
package identification;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import identificationitems.IdentificationPhotoData;
import photostates.PhotoLoadingState;

import ru.selvotec.feature_user_identification_impl.presentation.common.view.model.IdentificationProgress;
import ru.selvotec.feature_user_identification_impl.presentation.passport.IdentificationPassportFragment;

import identification.presentation.binding.IdentificationProgressBinding;

public final class PassportSubscriberLambda
extends Lambda
implements Function1 {

    /**
     * Fixed at construction. The meanings are 0 items, 1 progress, 2 and 3 text, and 4 and above
     * photo data.
     */
    public final int switchIndex;
    public final IdentificationPassportFragment fragment;

    public PassportSubscriberLambda(IdentificationPassportFragment fragment, int switchIndex) {
        super(1);
        this.switchIndex = switchIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object param) {
        Unit unit = Unit.INSTANCE;
        switch (this.switchIndex) {
            case 0 -> {
                List list = (List) param;
                Intrinsics.checkNotNullParameter(list, "it");
                fragment.adapter.setItems(list);
                return unit;
            }
            case 1 -> {
                IdentificationProgress progress = (IdentificationProgress) param;
                Intrinsics.checkNotNullParameter(progress, "it");
                // The first delegated property is the key the binding delegate needs to return the
                // fragment's IdentificationProgressBinding.
                KProperty property = IdentificationPassportFragment.delegatedProperties[0];
                ((IdentificationProgressBinding) fragment.bindingDelegate.getValue(fragment, property)).progressToolbar.setProgress(progress);
                return unit;
            }
            case 2 -> {
                // Indexes 2 and 3 share this entry, and handleText tells them apart by
                // switchIndex.
                handleText((String) param);
                return unit;
            }
            case 3 -> {
                handleText((String) param);
                return unit;
            }
            case 4 -> {
                // Index 4 and every higher index go through handleEvent, which separates index 4
                // from the rest.
                handleEvent((IdentificationPhotoData) param);
                return unit;
            }
            default -> {
                handleEvent((IdentificationPhotoData) param);
                return unit;
            }
        }
    }
    
    public final void handleEvent(IdentificationPhotoData identificationPhotoData) {
        switch (this.switchIndex) {
            case 4 -> {
                Intrinsics.checkNotNullParameter(identificationPhotoData, "it");
                // Index 4 starts a PhotoItemCoroutine intent for the tapped photo data and leaves
                // uiState unchanged.
                PassportViewModel viewModel = fragment.createViewModel();
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel, true, new PhotoItemCoroutine(identificationPhotoData, null));
            }
            default -> {
                Intrinsics.checkNotNullParameter(identificationPhotoData, "it");
                PassportViewModel viewModel = fragment.createViewModel();
                // uiState is set to loading before reload() is called, so the reload intent starts
                // from the loading state.
                viewModel.uiState = PhotoLoadingState.INSTANCE;
                viewModel.reload();
            }
        }
    }

    public final void handleText(String text) {
        switch (this.switchIndex) {
            case 2 -> {
                Intrinsics.checkNotNullParameter(text, "it");
                PassportViewModel viewModel = ((IdentificationPassportFragment) fragment).createViewModel();
                // Index 2 starts a PassportPhotoCoroutine intent on the view model. The text value
                // is only null-checked and not otherwise used.
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel, true, new PassportPhotoCoroutine(viewModel, null));
            }
            default -> {
                Intrinsics.checkNotNullParameter(text, "it");
                PassportViewModel viewModel = ((IdentificationPassportFragment) fragment).createViewModel();
                // Index 3, or any index that reaches here, starts a ProgressWaitCoroutine instead.
                // The text is again ignored apart from the null check.
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel, true, new ProgressWaitCoroutine(2, null));
            }
        }
    }
}
