package app.ticketdetails;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import app.chat.ClearHistoryCoroutine;
import ticketdetails.TicketDetailsViewModel;

import com.google.android.material.badge.BadgeState$State;

import app.di.ActivityComponentImpl;
import di.TicketDetailsAssistedFactory;

import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel;
import ru.sollazo.feature_technical_support.tickets.presentation.details.ui.TicketDetailsFragment;

import taxi.caspiy.R;

import kotlin.reflect.KProperty;

import app.payment.ui.ViewModelFactory;

/**
 * One class serving several lazy suppliers, chosen by index: 0 builds the attachment badge, 1
 * opens the file picker, 2 clears history, 3 builds the view model, anything else builds its
 * factory.
 */
public final class TicketDetailsSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final TicketDetailsFragment fragment;

    public TicketDetailsSupplier(TicketDetailsFragment ticketDetailsFragment, int i) {
        super(0);
        this.index = i;
        this.fragment = ticketDetailsFragment;
    }

    /**
     * Side-effect paths for index 1 and 2; any index other than 1 falls to clearing history.
     */
    public final void performAction() {
        int i = this.index;
        TicketDetailsFragment ticketDetailsFragment = this.fragment;
        switch (i) {
            case 1:
                KProperty[] kPropertyArr = TicketDetailsFragment.bindingProperties;
                ticketDetailsFragment.getClass();
                // Opens the system picker for openable documents of any MIME type, allowing
                // several files to be picked at once.
                Intent intent = new Intent("android.intent.action.GET_CONTENT");
                intent.addCategory("android.intent.category.OPENABLE");
                intent.setType("*/*");
                intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                ticketDetailsFragment.attachFileLauncher.a(intent);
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
                Context requireContext = ticketDetailsFragment.U();
                s8.a_2 badgeDrawable = new s8.a_2(requireContext, null);
                int color = mb.e_2.k(ticketDetailsFragment.U(), R.color.trueBlue);
                s8.b_2 badgeDrawableConfig = badgeDrawable.e;
                BadgeState$State badgeState$State = badgeDrawableConfig.b;
                // Colour is written to both the config state and the current state so the two stay
                // in step.
                badgeDrawableConfig.a.b = Integer.valueOf(color);
                badgeState$State.b = Integer.valueOf(color);
                ColorStateList valueOf = ColorStateList.valueOf(badgeDrawableConfig.b.b);
                j9.h_2 materialShapeDrawable = badgeDrawable.b;
                // Only re-tint and invalidate when the fill actually changes, avoiding needless
                // redraws.
                if (materialShapeDrawable.a.c != valueOf) {
                    materialShapeDrawable.l(valueOf);
                    badgeDrawable.invalidateSelf();
                }
                badgeDrawable.k(mb.e_2.k(ticketDetailsFragment.U(), R.color.white));
                // Same pattern: state value 2 is stored in both objects and the badge updated only
                // on a change.
                if (badgeState$State.l != 2) {
                    badgeDrawableConfig.a.l = 2;
                    badgeState$State.l = 2;
                    badgeDrawable.j();
                }
                // Eight dp converted to pixels is used as both offsets, with the badge refreshed
                // after each one.
                int dpToPx = ac.r_2.K(8);
                badgeDrawableConfig.a.w = dpToPx;
                badgeState$State.w = dpToPx;
                badgeDrawable.n();
                badgeDrawableConfig.a.y = dpToPx;
                badgeState$State.y = dpToPx;
                badgeDrawable.n();
                return badgeDrawable;
            case 1:
                performAction();
                return unit;
            case 2:
                performAction();
                return unit;
            case 3:
                TicketDetailsAssistedFactory assistedFactory = ticketDetailsFragment.assistedFactory;
                if (assistedFactory != null) {
                    // The ticket must be in the fragment arguments under TICKET_ARG_KEY; if it is
                    // absent this throws IllegalArgumentException.
                    Parcelable parcelable = ticketDetailsFragment.T().getParcelable("TICKET_ARG_KEY");
                    if (parcelable != null) {
                        return new TicketDetailsViewModel((TicketModel) parcelable, ActivityComponentImpl.provideRepository(assistedFactory.provider.appComponent));
                    }
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                Intrinsics.throwUninitializedPropertyAccessException("assistedFactory");
                throw null;
            default:
                // Factory wraps a supplier with index 3, so the view model is only built when the
                // factory asks for it.
                TicketDetailsSupplier ticketDetailsSupplier = new TicketDetailsSupplier(ticketDetailsFragment, 3);
                return new ViewModelFactory(ticketDetailsSupplier);
        }
    }
}
