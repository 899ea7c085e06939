/*
 * Routes tickets-screen events into TicketsViewModel as orbit intents. Pull-to-refresh starts
 * CollectStateLambda, a toolbar menu click starts FilterStateLambda, and fragment results are
 * dispatched by kind. Kind 0 applies a returned FiltersModel. Kinds 1 and 2 both read a
 * TicketModel under TICKET_UPDATE_RESULT_KEY, but hand it to TicketUpdatedLambda and
 * SubmitTicketLambda respectively, and any other kind expects a created ticket. onRefresh and
 * onMenuItemClick ignore kind, so one instance can serve all three listener interfaces. Each
 * callback fetches the view model through fragment.createViewModel() when its event arrives.
 */
package app.tickets;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentResultListener;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import tickets.viewmodel.FilterStateLambda;
import tickets.viewmodel.TicketsViewModel;
import tickets.viewmodel.ApplyFilterLambda;
import tickets.viewmodel.SubmitTicketLambda;
import tickets.viewmodel.CollectStateLambda;
import viewmodel.TicketUpdatedLambda;
import viewmodel.TicketCreatedLambda;

import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel;
import ru.sollazo.feature_technical_support.tickets.presentation.filter.domain.FiltersModel;
import ru.sollazo.feature_technical_support.tickets.presentation.list.ui.TicketsFragment;

import kotlin.reflect.KProperty;

public final class TicketsCallbacks implements FragmentResultListener, SwipeRefreshLayout.OnRefreshListener, Toolbar.OnMenuItemClickListener {
    // Selects which fragment result this instance handles.
    public final int kind;
    /**
     * The only route to the view model; it is read on every callback, not cached here.
     */
    public final TicketsFragment fragment;

    public TicketsCallbacks(TicketsFragment ticketsFragment, int i) {
        this.kind = i;
        this.fragment = ticketsFragment;
    }

    @Override
    public final void onRefresh() {
        KProperty[] kPropertyArr = TicketsFragment.bindingProperties;
        TicketsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        TicketsViewModel createViewModel = fragment.createViewModel();
        // getClass() forces a NullPointerException if createViewModel() returned null, before the
        // intent is built; the other callbacks repeat this step.
        createViewModel.getClass();
        // The swipe spinner is not cleared here: TicketsStateObserver kind 1 turns it off once the
        // loading state is no longer REFRESHING.
        org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(createViewModel, true, new CollectStateLambda(createViewModel, null));
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        int i = this.kind;
        TicketsFragment fragment = this.fragment;
        switch (i) {
            case 0:
                KProperty[] kPropertyArr = TicketsFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                // A result without a FiltersModel is ignored silently, leaving the current filter
                // untouched.
                FiltersModel filtersModel = (FiltersModel) bundle.getParcelable("FILTERS_RESULT_KEY");
                if (filtersModel != null) {
                    TicketsViewModel createViewModel = fragment.createViewModel();
                    createViewModel.getClass();
                    org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(createViewModel, true, new ApplyFilterLambda(createViewModel, filtersModel, null));
                    return;
                }
                return;
            case 1:
                KProperty[] kPropertyArr2 = TicketsFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                TicketModel ticketModel = (TicketModel) bundle.getParcelable("TICKET_UPDATE_RESULT_KEY");
                if (ticketModel != null) {
                    TicketsViewModel createViewModel2 = fragment.createViewModel();
                    createViewModel2.getClass();
                    org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(createViewModel2, true, new TicketUpdatedLambda(createViewModel2, ticketModel, null));
                    return;
                }
                return;
            case 2:
                KProperty[] kPropertyArr3 = TicketsFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                // Same key as kind 1; only the intent differs, so the kind chosen when registering
                // the listener decides which handler a result reaches.
                TicketModel ticketModel2 = (TicketModel) bundle.getParcelable("TICKET_UPDATE_RESULT_KEY");
                if (ticketModel2 != null) {
                    TicketsViewModel createViewModel3 = fragment.createViewModel();
                    createViewModel3.getClass();
                    org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(createViewModel3, true, new SubmitTicketLambda(createViewModel3, ticketModel2, null));
                    return;
                }
                return;
            default:
                KProperty[] kPropertyArr4 = TicketsFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                TicketsViewModel createViewModel4 = fragment.createViewModel();
                // Unlike the other kinds, a missing ticket here is an error. The view model has
                // already been fetched, but IllegalStateException is thrown before any intent is
                // sent.
                TicketModel ticketModel3 = (TicketModel) bundle.getParcelable("TICKET_CREATION_RESULT_KEY");
                if (ticketModel3 == null) {
                    throw new IllegalStateException("Created ticket must be sent".toString());
                }
                createViewModel4.getClass();
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(createViewModel4, true, new TicketCreatedLambda(createViewModel4, ticketModel3, null));
                return;
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        KProperty[] kPropertyArr = TicketsFragment.bindingProperties;
        TicketsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        TicketsViewModel createViewModel = fragment.createViewModel();
        createViewModel.getClass();
        // Returns true for every menu item, marking the click handled whichever item was tapped.
        org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(createViewModel, true, new FilterStateLambda(2, null));
        return true;
    }
}
