/*
 * Zero-argument Kotlin function whose index, fixed at construction, picks which fragment-bound
 * task invoke runs. Index 0 builds the attachment badge, and indices 1 and 2 delegate to
 * performAction. Index 3 builds a TicketDetailsViewModel from the fragment's injected holder and
 * ticket argument. Any other index returns a ViewModelFactory that wraps a new index-3 supplier,
 * so the view model is only created when the factory asks for it.
 */
package app.ticketdetails;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import app.chat.ClearHistoryCoroutine;
import ticketdetails.TicketDetailsViewModel;

import androidx.core.content.ContextCompat;
import com.google.android.material.badge.BadgeDrawable;

import app.di.ActivityComponentImpl;
import app.di.ProviderHolder0;

import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel;
import ru.sollazo.feature_technical_support.tickets.presentation.details.ui.TicketDetailsFragment;

import taxi.caspiy.R;

import kotlin.reflect.KProperty;

import app.payment.ui.ViewModelFactory;

public final class TicketDetailsSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final TicketDetailsFragment fragment;

    public TicketDetailsSupplier(TicketDetailsFragment ticketDetailsFragment, int i) {
        super(0);
        this.index = i;
        this.fragment = ticketDetailsFragment;
    }

    /**
     * Runs the side-effect tasks. Index 1 opens the system file picker, and every other index, in
     * practice 2 from invoke, starts an Orbit intent running ClearHistoryCoroutine.
     */
    public final void performAction() {
        int i = this.index;
        TicketDetailsFragment ticketDetailsFragment = this.fragment;
        switch (i) {
            case 1:
                KProperty[] kPropertyArr = TicketDetailsFragment.bindingProperties;
                ticketDetailsFragment.getClass();
                Intent intent = new Intent("android.intent.action.GET_CONTENT");
                intent.addCategory("android.intent.category.OPENABLE");
                intent.setType("*/*");
                intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                ticketDetailsFragment.attachFileLauncher.launch(intent);
                return;
            default:
                TicketDetailsViewModel createViewModel = ticketDetailsFragment.createViewModel();
                createViewModel.getClass();
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(createViewModel, true, new ClearHistoryCoroutine(createViewModel, null));
                return;
        }
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.index;
        TicketDetailsFragment ticketDetailsFragment = this.fragment;
        switch (i) {
            case 0:
                Context requireContext = ticketDetailsFragment.requireContext();
                BadgeDrawable badgeDrawable = BadgeDrawable.create(requireContext);
                // The badge background is the trueBlue colour and its text is white.
                int color = ContextCompat.getColor(requireContext, R.color.trueBlue);
                badgeDrawable.setBackgroundColor(color);
                badgeDrawable.setBadgeTextColor(ContextCompat.getColor(requireContext, R.color.white));
                // Caps the badge text at two characters.
                badgeDrawable.setMaxCharacterCount(2);
                // One 8 dp value, converted to pixels, is used for both the horizontal and the
                // vertical offset.
                int dpToPx = checks.Checks.dpToPx(8);
                badgeDrawable.setHorizontalOffset(dpToPx);
                badgeDrawable.setVerticalOffset(dpToPx);
                return badgeDrawable;
            case 1:
                performAction();
                return unit;
            case 2:
                performAction();
                return unit;
            case 3:
                // providerHolder must be injected before the view model is first requested.
                // Otherwise the code throws UninitializedPropertyAccessException naming
                // assistedFactory.
                ProviderHolder0 assistedFactory = ticketDetailsFragment.providerHolder;
                if (assistedFactory != null) {
                    // The fragment arguments must hold a TicketModel under TICKET_ARG_KEY. If it
                    // is missing, the call throws IllegalArgumentException. requireArguments also
                    // throws when no arguments are set at all.
                    Parcelable parcelable = ticketDetailsFragment.requireArguments().getParcelable("TICKET_ARG_KEY");
                    if (parcelable != null) {
                        return new TicketDetailsViewModel((TicketModel) parcelable, ActivityComponentImpl.provideRepository(assistedFactory.provider.scope));
                    }
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                Intrinsics.throwUninitializedPropertyAccessException("assistedFactory");
                throw null;
            default:
                // Wraps a fresh index-3 supplier, so each factory made this way builds its view
                // model through case 3.
                TicketDetailsSupplier ticketDetailsSupplier = new TicketDetailsSupplier(ticketDetailsFragment, 3);
                return new ViewModelFactory(ticketDetailsSupplier);
        }
    }
}
