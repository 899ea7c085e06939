/*
 * A one-argument callback for the ticket filter fragment whose kind, fixed at construction, picks
 * the action. Kind 0 puts a list into the fragment's adapter, kinds 1 and 2 hand a Boolean to
 * setButtonEnabled, and any other kind turns a picked date range into a view-model intent. Every
 * branch returns Unit so the object can serve as a Kotlin Function1. setButtonEnabled switches on
 * kind again to choose between the direct UI path and the view-model path.
 */
package app.fenvetra;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ru.sollazo.feature_technical_support.tickets.presentation.filter.ui.FenveTraFragment;

import viewmodel.DateRangeAction;
import app.navigation.NavigationViewModel;
import viewmodel.ToggleAction;

public final class FilterToggleCallback extends Lambda implements Function1 {
    public final int kind;
    public final FenveTraFragment fragment;

    public FilterToggleCallback(FenveTraFragment fenveTraFragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fenveTraFragment;
    }

    /**
     * Kind 1 toggles the positive button directly. Every other kind, which from invoke means kind
     * 2, sends a ToggleAction carrying the value to the view model from createViewModel.
     */
    public final void setButtonEnabled(boolean value) {
        FenveTraFragment fenveTraFragment = this.fragment;
        switch (this.kind) {
            case 1:
                fenveTraFragment.getBinding().btnTechnicalSupportPositive.setEnabled(value);
                return;
            default: {
                NavigationViewModel navigationViewModel = fenveTraFragment.createViewModel();
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(navigationViewModel, true, new ToggleAction(value, null));
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        FenveTraFragment fenveTraFragment = this.fragment;
        switch (this.kind) {
            case 0: {
                List list = (List) obj;
                fenveTraFragment.adapter.setItems(list);
                return unit;
            }
            case 1:
                // Unboxing a null Boolean here throws NullPointerException.
                setButtonEnabled((Boolean) obj);
                return unit;
            case 2:
                setButtonEnabled((Boolean) obj);
                return unit;
            default: {
                // Date range chosen in the picker.
                androidx.core.util.Pair pair = (androidx.core.util.Pair) obj;
                NavigationViewModel navigationViewModel = fenveTraFragment.createViewModel();
                // Throws NullPointerException if the picker delivered no selection.
                Intrinsics.checkNotNull(pair);
                // Copies both ends of the androidx Pair into the kotlin Pair that DateRangeAction
                // takes, keeping the values exactly as the picker gave them.
                kotlin.Pair range = new kotlin.Pair(pair.first, pair.second);
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(navigationViewModel, true, new DateRangeAction(range, null));
                return unit;
            }
        }
    }
}
