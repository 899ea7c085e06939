/*
 * Asks the ticket details view model for another page whenever the list is scrolled near its top.
 * Each scroll event looks up the first visible position in whatever layout manager it was given.
 * When that position is within threshold items of position 0, it starts an Orbit intent that runs
 * PageLoadCoroutine.
 */
package app.ticketdetails;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.chat.PageLoadCoroutine;
import ticketdetails.TicketDetailsViewModel;


import ru.sollazo.feature_technical_support.tickets.presentation.details.ui.TicketDetailsFragment;

public final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    public final TicketDetailsFragment fragment;
    public final RecyclerView.LayoutManager layoutManager;
    public final int threshold;

    public LoadMoreScrollListener(LinearLayoutManager linearLayoutManager, TicketDetailsFragment ticketDetailsFragment) {
        this.fragment = ticketDetailsFragment;
        this.layoutManager = linearLayoutManager;
        // The number of items from the top inside which a scroll triggers a page load.
        this.threshold = 10;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        Intrinsics.checkNotNullParameter(recyclerView, "view");
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        // Starts from the total item count, so a layout manager of none of the three kinds below
        // gives count minus 10. That is negative, and so loads a page, only while fewer than 10
        // items exist.
        int i4 = layoutManager.getItemCount();
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            int i6 = staggeredGridLayoutManager.getSpanCount();
            // For a staggered grid, takes the largest of the first completely visible positions
            // across all spans. For example, spans showing [3, 7] give 7.
            int[] iArr = staggeredGridLayoutManager.findFirstCompletelyVisibleItemPositions(null);
            i4 = 0;
            for (int i9 = 0; i9 < i6; i9++) {
                if (i9 == 0) {
                    i4 = iArr[i9];
                } else {
                    int i10 = iArr[i9];
                    if (i10 > i4) {
                        i4 = i10;
                    }
                }
            }
        } else if (layoutManager instanceof GridLayoutManager) {
            i4 = ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            i4 = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        }
        // With a first visible position of 4, the check is 4 - 10 = -6, which is below 0, so a
        // load starts. Nothing here stops a repeat, so every scroll event inside the top 10
        // positions starts another intent.
        if (i4 - this.threshold < 0) {
            TicketDetailsViewModel createViewModel = this.fragment.createViewModel();
            createViewModel.getClass();
            org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(createViewModel, true, new PageLoadCoroutine(createViewModel, null));
        }
    }
}
