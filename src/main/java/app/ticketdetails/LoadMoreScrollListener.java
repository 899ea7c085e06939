package app.ticketdetails;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.g2_2;
import androidx.recyclerview.widget.h1_2;
import androidx.recyclerview.widget.l1_2;

import app.chat.PageLoadCoroutine;
import chat.TicketDetailsViewModel;

import java.util.ArrayList;

import ru.sollazo.feature_technical_support.tickets.presentation.details.ui.TicketDetailsFragment;

/**
 * Asks the view model for another page when the scroll nears the start of the list, within ten
 * items.
 */
public final class LoadMoreScrollListener extends l1_2 {
    public final TicketDetailsFragment fragment;
    public final h1_2 layoutManager;
    public final int threshold;

    public LoadMoreScrollListener(LinearLayoutManager linearLayoutManager, TicketDetailsFragment ticketDetailsFragment) {
        this.fragment = ticketDetailsFragment;
        this.layoutManager = linearLayoutManager;
        this.threshold = 10;
    }

    @Override
    public final void b(RecyclerView recyclerView, int i, int i2) {
        Intrinsics.checkNotNullParameter(recyclerView, "view");
        h1_2 layoutManager = this.layoutManager;
        // Starting value for layout managers that are none of the three known kinds.
        int i4 = layoutManager.E();
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            int i6 = staggeredGridLayoutManager.p;
            // For staggered grids, each span reports one position and the largest is kept; with
            // zero spans the value stays 0.
            int[] iArr = new int[i6];
            i4 = 0;
            for (int i7 = 0; i7 < staggeredGridLayoutManager.p; i7++) {
                g2_2 span = staggeredGridLayoutManager.q[i7];
                boolean z = span.f.w;
                ArrayList arrayList = span.a;
                iArr[i7] = z ? span.e(arrayList.size() - 1, -1, true, false) : span.e(0, arrayList.size(), true, false);
            }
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
            // Grid layout is tested before linear because GridLayoutManager is itself a
            // LinearLayoutManager.
            i4 = ((GridLayoutManager) layoutManager).R0();
        } else if (layoutManager instanceof LinearLayoutManager) {
            i4 = ((LinearLayoutManager) layoutManager).R0();
        }
        // Fires when the position is below ten, e.g. 7 - 10 < 0 loads, 10 - 10 does not; this can
        // run on every scroll event, so repeat requests are possible.
        if (i4 - this.threshold < 0) {
            TicketDetailsViewModel createViewModel = this.fragment.createViewModel();
            createViewModel.getClass();
            org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(createViewModel, true, new PageLoadCoroutine(createViewModel, null));
        }
    }
}
