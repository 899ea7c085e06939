/*
 * Zero-argument callback tied to a RateManagerFragment, whose behaviour depends on mode. Mode 0
 * sends an intent that runs submitRating on the fragment's view model, mode 1 cancels the
 * fragment's dialog if one exists, mode 2 builds a RateManagerViewModel, and any other mode
 * returns a ViewModelFactory wrapping a mode 2 action, leaving the view model's construction to
 * that factory. Modes 0 and 1 return Unit.
 */
package ratemanager.ui;

import android.app.Dialog;

import kotlin.jvm.internal.Intrinsics;

import app.di.ActivityComponentImpl;
import app.di.ProviderHolder2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.rating.RateManagerViewModel;
import app.context.ContextProvider;
import app.rating.SubmitRatingFlowKt;
import kotlin.coroutines.Continuation;

import kotlin.Unit;

import ru.sollazo.feature_technical_support.tickets.presentation.ratemanager.ui.RateManagerFragment;

import app.payment.ui.ViewModelFactory;

public final class RateManagerAction extends Lambda implements Function0 {
    public final int mode;
    public final RateManagerFragment fragment;

    public RateManagerAction(RateManagerFragment rateManagerFragment, int i) {
        super(0);
        this.mode = i;
        this.fragment = rateManagerFragment;
    }

    /**
     * Only modes 0 and 1 reach this from invoke; any mode other than 0 takes the dialog branch.
     */
    public final void performAction() {
        int mode = this.mode;
        RateManagerFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                RateManagerViewModel rateManagerViewModel = (RateManagerViewModel) fragment.viewModel.getValue();
                rateManagerViewModel.getClass();
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(rateManagerViewModel, true, (context, continuation) -> SubmitRatingFlowKt.submitRating((ContextProvider) context, rateManagerViewModel, (Continuation) continuation));
                break;
            default:
                Dialog dialog = fragment.getDialog();
                if (dialog != null) {
                    dialog.cancel();
                }
                break;
        }
    }

    @Override // functions.Func0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        RateManagerFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                performAction();
                break;
            case 1:
                performAction();
                break;
            case 2:
                // Filled by HiltRateManagerFragment.inject during attach; before that, this throws
                // UninitializedPropertyAccessException.
                ProviderHolder2 assistedFactory = fragment.assistedFactory;
                if (assistedFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("assistedFactory");
                    throw null;
                }
                // requireArguments fails when the fragment has no arguments; a missing ticketId
                // key becomes an empty id rather than null.
                String ticketId = fragment.requireArguments().getString("ticketId");
                if (ticketId == null) {
                    ticketId = "";
                }
                return new RateManagerViewModel(ticketId, ActivityComponentImpl.provideRepository(assistedFactory.provider.scope));
            default:
                return new ViewModelFactory(new RateManagerAction(fragment, 2));
        }
        return unit;
    }
}
