/*
 * A zero-argument callback that serves three fragment needs, chosen by switchIndex. Index 0 leaves
 * the identification flow. Index 1 builds a PassportViewModel from the fragment's injected
 * presenter and its identificationParams argument. Any other index returns a ViewModelFactory
 * wrapping a new index-1 instance, so the factory is handed the code path that creates the view
 * model.
 */
package identification;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.injection.ModuleProviders;
import app.di.ProviderHolder39;

import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationParams;
import ru.selvotec.feature_user_identification_impl.presentation.passport.IdentificationPassportFragment;

import taxi.caspiy.R;

import passportmapping.PassportUiObserver;
import app.payment.ui.ViewModelFactory;
import identification.presentation.factory.ProgressFactory;

public final class PassportViewModelLambda
extends Lambda
implements Function0 {

    public final int switchIndex;
    public final IdentificationPassportFragment fragment;

    public PassportViewModelLambda(IdentificationPassportFragment fragment, int switchIndex) {
        super(0);
        this.switchIndex = switchIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.switchIndex) {
            case 0 -> {
                IdentificationPassportFragment fragment = (IdentificationPassportFragment) this.fragment;
                // With inclusive true, the back stack is popped up to and including the
                // user_identification_flow destination, which exits the whole identification flow.
                fragment.findNavController().popBackStack(R.id.user_identification_flow, true);
                return unit;
            }
            case 1 -> {
                IdentificationPassportFragment fragment = (IdentificationPassportFragment) this.fragment;
                ProviderHolder39 viewModelAssistedFactory = fragment.presenter;
                // presenter is late-initialised. If it is still null, an uninitialised-property
                // exception naming viewModelAssistedFactory is thrown.
                if (viewModelAssistedFactory != null) {
                    // The fragment must have arguments, or requireArguments throws, and they must
                    // contain identificationParams, or an IllegalStateException follows.
                    Object parcelable = app.migration.BadgeUtils.getParcelableCompat(fragment.requireArguments(), "identificationParams", IdentificationParams.class);
                    if (parcelable == null) {
                        throw new IllegalStateException("Parcelable with key identificationParams must exist".toString());
                    }
                    IdentificationParams identificationParams = (IdentificationParams) parcelable;
                    ProgressFactory progressFactory = new ProgressFactory(3);
                    // The identification interactor comes from the presenter's provider module,
                    // and a new PassportUiObserver is created for each view model.
                    PassportViewModel passportViewModel = new PassportViewModel(progressFactory, ModuleProviders.provide(viewModelAssistedFactory.provider.module), identificationParams, new PassportUiObserver());
                    return passportViewModel;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelAssistedFactory");
                    throw null;
                }
            }
            default -> {
                // Wraps the index-1 case, the one that builds PassportViewModel, in a
                // ViewModelFactory.
                PassportViewModelLambda passportViewModel = new PassportViewModelLambda((IdentificationPassportFragment) this.fragment, 1);
                return new ViewModelFactory(passportViewModel);
            }
        }
    }
}
