/*
 * Function0 serving three ticket creation screen actions, picked by variant: 0 submits the ticket,
 * 1 navigates back, and any other value loads tech support info. invoke runs onAction in every
 * branch and returns Unit.
 */
package app.injection2;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import ru.sollazo.feature_technical_support.tickets.presentation.creation.ui.TicketCreationFragment;

import techsupport2.LoadTechSupportInfoContinuation;
import techsupport2.TicketCreationViewModel;
import techsupport2.TicketSubmitContinuation;

public final class ViewActionAdapter extends Lambda implements Function0 {
    public final TicketCreationFragment fragment;
    public final int variant;

    public ViewActionAdapter(TicketCreationFragment fragment2, int variant2) {
        super(0);
        this.variant = variant2;
        this.fragment = fragment2;
    }

    public final void onAction() {
        switch (this.variant) {
            case 0:
                // Runs c0 on the fragment and its view before submitting; requireView throws
                // IllegalStateException if the fragment has no view at this point.
                com.bumptech.glide.d_2.c0(this.fragment, this.fragment.requireView());
                TicketCreationViewModel createViewModel = this.fragment.createViewModel();
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(createViewModel, true, new TicketSubmitContinuation(createViewModel, null));
                return;
            case 1:
                com.bumptech.glide.d_2.c0(this.fragment, this.fragment.requireView());
                // Variant 1 also runs c0 first, then pops the current destination from the
                // navigation back stack.
                this.fragment.findNavController().popBackStack();
                return;
            default:
                TicketCreationViewModel createViewModel2 = this.fragment.createViewModel();
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(createViewModel2, true, new LoadTechSupportInfoContinuation(createViewModel2, null));
                return;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                onAction();
                return Unit.INSTANCE;
            case 1:
                onAction();
                return Unit.INSTANCE;
            default:
                onAction();
                return Unit.INSTANCE;
        }
    }
}
