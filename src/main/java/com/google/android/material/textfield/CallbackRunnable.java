package com.google.android.material.textfield;

import app.orders2.UserOrdersFragment2;

/**
 * The runnable a list screen hands to its adapter's setItems, run once the new list is shown;
 * kind picks the screen. Kind 11: the user orders page, whose item decoration gives the last row
 * a larger bottom gap, so the decorations are laid out again for the new last row. Kind 10 is the
 * banner pager's auto-scroll step (ui.ViewBindingDelegate 26, posted by
 * homeadapter.AutoScrollPageCallback): the pager of the row turns to the next banner, the last one
 * back to the first. Kind 5: the ticket chat, whose message decorations depend on the neighbouring
 * rows, so they are laid out again for the new list.
 */
public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public CallbackRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind == 10) {
            androidx.viewpager2.widget.ViewPager2 pager = ((app.viewbinding.PagerBinding) ((com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) target).getBinding()).viewPager;
            pager.setCurrentItem((pager.getCurrentItem() + 1) % pager.getAdapter().getItemCount());
            return;
        }
        if (kind == 5) {
            ((ru.sollazo.feature_technical_support.tickets.presentation.details.ui.TicketDetailsFragment) target).getBinding().recycler.invalidateItemDecorations();
            return;
        }
        ((UserOrdersFragment2) target).getBinding().recycler.invalidateItemDecorations();
    }
}
