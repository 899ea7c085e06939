/*
 * A no-argument callback for the ticket filter fragment whose kind selects the work. Kinds 0, 1
 * and 2 go through performAction and send ClearAction, ResetAction or ApplyAction to the view
 * model, then return Unit. Kind 3 builds a NavigationViewModel from the FiltersModel stored under
 * "filters" in the fragment arguments. Any higher kind returns a ViewModelFactory that wraps a
 * kind-3 instance, so that instance is what reads those arguments.
 */
package app.fenvetra;

import android.os.Parcelable;

import kotlin.Unit;

import app.payment.ui.ViewModelFactory;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import ru.sollazo.feature_technical_support.tickets.presentation.filter.domain.FiltersModel;
import ru.sollazo.feature_technical_support.tickets.presentation.filter.ui.FenveTraFragment;

import viewmodel.ApplyAction;
import viewmodel.ClearAction;
import app.navigation.NavigationViewModel;
import viewmodel.ResetAction;

public final class FiltersFragmentCallback extends Lambda implements Function0 {
    public final int kind;
    public final FenveTraFragment fragment;

    public FiltersFragmentCallback(FenveTraFragment fenveTraFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fenveTraFragment;
    }

    /**
     * Repeats invoke's kind switch: 0 clears, 1 resets, and anything else, which from invoke means
     * 2, applies. Each action goes to whatever createViewModel returns.
     */
    public final void performAction() {
        FenveTraFragment fenveTraFragment = this.fragment;
        switch (this.kind) {
            case 0: {
                NavigationViewModel navigationViewModel = fenveTraFragment.createViewModel();
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(navigationViewModel, true, new ClearAction(2, null));
                return;
            }
            case 1: {
                NavigationViewModel navigationViewModel = fenveTraFragment.createViewModel();
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(navigationViewModel, true, new ResetAction(2, null));
                return;
            }
            default: {
                NavigationViewModel navigationViewModel = fenveTraFragment.createViewModel();
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(navigationViewModel, true, new ApplyAction(2, null));
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        FenveTraFragment fenveTraFragment = this.fragment;
        switch (this.kind) {
            case 0:
                performAction();
                return unit;
            case 1:
                performAction();
                return unit;
            case 2:
                performAction();
                return unit;
            case 3: {
                // Builds the view model from the filters passed in the arguments.
                Parcelable parcelable = fenveTraFragment.requireArguments().getParcelable("filters");
                if (parcelable == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                // This cast throws ClassCastException if the stored Parcelable is not a
                // FiltersModel.
                FiltersModel filtersModel = (FiltersModel) parcelable;
                return new NavigationViewModel(filtersModel);
            }
            default:
                // Builds a fresh kind-3 callback on each call, bound to the same fragment.
                return new ViewModelFactory(new FiltersFragmentCallback(fenveTraFragment, 3));
        }
    }
}
