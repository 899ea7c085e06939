/*
 * Deferred action on the tickets list, chosen by kind: 0 scrolls rvTickets back to the first row,
 * and any other value invalidates its item decorations.
 */
package app.tickets;

import android.view.View;

import ru.sollazo.feature_technical_support.tickets.presentation.list.ui.TicketsFragment;

import kotlin.reflect.KProperty;

public final class ScrollRunnable implements Runnable {
    public final int kind;
    public final TicketsFragment fragment;

    public ScrollRunnable(View view, TicketsFragment ticketsFragment, int i) {
        this.kind = i;
        this.fragment = ticketsFragment;
    }

    @Override
    public final void run() {
        int i = this.kind;
        TicketsFragment fragment = this.fragment;
        // TicketsPostCoroutine passes 0 and TicketsStateObserver passes 6; only 0 is
        // special-cased.
        switch (i) {
            case 0:
                KProperty[] kPropertyArr = TicketsFragment.bindingProperties;
                fragment.getBinding().rvTickets.scrollToPosition(0);
                return;
            default:
                KProperty[] kPropertyArr2 = TicketsFragment.bindingProperties;
                fragment.getBinding().rvTickets.invalidateItemDecorations();
                return;
        }
    }
}
