/*
 * One-argument callback bound to a kind and the tickets fragment, turning a state value into view
 * changes. Items go to the adapter with a follow-up that invalidates item decorations. The loading
 * state drives the swipe spinner and the progress overlay. Two booleans flow through
 * applyVisibility to either the absence hint or the creation button. Other kinds turn a ticket id
 * into a SelectTicketById intent on the view model.
 */
package app.tickets;

import kotlin.jvm.internal.Intrinsics;

import android.widget.FrameLayout;
import android.widget.TextView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import tickets.viewmodel.SelectTicketById;
import tickets.viewmodel.TicketsViewModel;

import java.util.List;

import ru.sollazo.feature_technical_support.tickets.presentation.list.ui.TicketsFragment;
import ru.selvotec.core.presentation.model.LoadingState;

import taxi.caspiy.R;

import kotlin.reflect.KProperty;

/**
 * Applies one field of the tickets state to the screen: 0 items, 1 loading, 2 empty hint, 3 create
 * button, anything else the id of a tapped ticket row.
 */
public final class TicketsStateObserver extends Lambda implements Function1 {
    // Selects which piece of the screen state this instance applies.
    public final int kind;
    public final TicketsFragment fragment;

    public TicketsStateObserver(TicketsFragment ticketsFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = ticketsFragment;
    }

    /**
     * Kind 2 toggles the hint's visibility. Every other kind, in practice 3, sets the creation
     * button's enabled flag instead, so false disables the button without hiding it.
     */
    public final void applyVisibility(boolean z) {
        int i = this.kind;
        TicketsFragment fragment = this.fragment;
        switch (i) {
            case 2:
                KProperty[] kPropertyArr = TicketsFragment.bindingProperties;
                TextView textView = fragment.getBinding().tvTicketsAbsence;
                Intrinsics.checkNotNullExpressionValue(textView, "tvTicketsAbsence");
                androidx.core.view.ViewKt.setVisible(textView, z);
                return;
            default:
                KProperty[] kPropertyArr2 = TicketsFragment.bindingProperties;
                fragment.getBinding().fabTicketsCreation.setEnabled(z);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        TicketsFragment fragment = this.fragment;
        switch (i) {
            case 0:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                // Passes a ScrollRunnable of kind 6, which invalidates item decorations, so
                // TicketsItemDecoration recomputes header and last-row offsets for the new list.
                fragment.adapter.setItems(list, new ScrollRunnable(null, fragment, 6));
                return unit;
            case 1:
                LoadingState loadingState = (LoadingState) obj;
                Intrinsics.checkNotNullParameter(loadingState, "it");
                KProperty[] kPropertyArr = TicketsFragment.bindingProperties;
                // The spinner shows only for REFRESHING, while the overlay shows for LOADING and
                // LIGHT_LOADING, so REFRESHING alone shows no overlay.
                fragment.getBinding().srlTickets.setRefreshing(loadingState == LoadingState.REFRESHING);
                FrameLayout frameLayout = fragment.getBinding().layoutTicketsProgress.rootView;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "getRoot(...)");
                androidx.core.view.ViewKt.setVisible(frameLayout, loadingState == LoadingState.LOADING || loadingState == LoadingState.LIGHT_LOADING);
                // Every state except LOADING clears the overlay background to transparent, and
                // nothing here restores it, so after the first such state a later LOADING overlay
                // stays transparent.
                if (loadingState != LoadingState.LOADING) {
                    fragment.getBinding().layoutTicketsProgress.rootView.setBackgroundResource(R.color.transparent);
                }
                return unit;
            case 2:
                applyVisibility(((Boolean) obj).booleanValue());
                return unit;
            case 3:
                applyVisibility(((Boolean) obj).booleanValue());
                return unit;
            default:
                // Any kind above 3 is a tapped ticket row: its id opens that ticket.
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                TicketsViewModel createViewModel = fragment.createViewModel();
                createViewModel.getClass();
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(createViewModel, true, (kotlin.jvm.functions.Function2) new SelectTicketById(str));
                return unit;
        }
    }
}
