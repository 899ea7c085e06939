/*
 * Packs several no-argument callbacks of the application details dialog into one class, selected
 * by kind. invoke handles kind 0 by reading the ApplicationModel argument. Kinds 1 to 3 go through
 * performAction, which either closes the dialog or starts a receipt or annul intent on the view
 * model. Kind 4 builds the view model, and any other kind returns a ViewModelFactory that wraps a
 * kind 4 instance, so the two together are how the fragment's view model is created.
 */
package app.appdetails;

import android.os.Parcelable;

import app.di.AppComponent;
import app.payment.ui.ViewModelFactory;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import androidx.navigation.fragment.FragmentKt;

import ru.selvotec.feature_applications_api.domain.model.ApplicationModel;
import ru.selvotec.feature_applications_impl.presentation.details.ApplicationDetailsDialogFragment;

import app.di.ProviderHolder4;

public final class DetailsActionLambda extends Lambda implements Function0 {
    /**
     * Selects the branch in both invoke and performAction and is fixed at construction.
     */
    public final int kind;
    public final ApplicationDetailsDialogFragment fragment;

    public DetailsActionLambda(ApplicationDetailsDialogFragment fragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = fragment;
    }

    /**
     * Reached from invoke only for kinds 1 to 3. Kind 3, like any value other than 1 and 2, falls
     * into the annul branch.
     */
    public final void performAction() {
        ApplicationDetailsDialogFragment fragment = this.fragment;
        switch (this.kind) {
            case 1: {
                FragmentKt.findNavController(fragment).popBackStack();
                return;
            }
            case 2: {
                ApplicationDetailsViewModel viewModel = (ApplicationDetailsViewModel) fragment.viewModelLazy.getValue();
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel, true, new ReceiptClickJob(viewModel, null));
                return;
            }
            default: {
                ApplicationDetailsViewModel viewModel = (ApplicationDetailsViewModel) fragment.viewModelLazy.getValue();
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel, true, new AnnulClickJob(viewModel, null));
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ApplicationDetailsDialogFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                // The argument must be present; a missing or null parcelable ends in
                // IllegalArgumentException rather than a null model.
                Parcelable parcelable = fragment.requireArguments().getParcelable("APPLICATION_DETAILS_ITEM_ARG_KEY");
                if (parcelable == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                return (ApplicationModel) parcelable;
            }
            case 1:
                performAction();
                return unit;
            case 2:
                performAction();
                return unit;
            case 3:
                performAction();
                return unit;
            case 4: {
                ProviderHolder4 assistedFactory = fragment.toolbarHelper;
                // Throws if the fragment's toolbarHelper field was never set, so kind 4 needs that
                // field filled before the view model is requested.
                if (assistedFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("assistedFactory");
                    throw null;
                }
                ApplicationModel model = fragment.getApplication();
                return new ApplicationDetailsViewModel(model, AppComponent.provideBalanceRepository(assistedFactory.provider.component));
            }
            default: {
                // The factory holds a kind 4 callback instead of building the view model now,
                // which defers construction until the factory is asked for it.
                DetailsActionLambda viewModelCreator = new DetailsActionLambda(fragment, 4);
                return new ViewModelFactory(viewModelCreator);
            }
        }
    }
}
