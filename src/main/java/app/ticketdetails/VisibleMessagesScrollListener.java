/*
 * On every scroll event, collects the ids of the ReadableItem entries between the first and last
 * visible positions. It then starts an Orbit intent running PersistSnapshots with those ids.
 * Nothing is sent when either position is missing or when the adapter list is shorter than the
 * visible range.
 */
package app.ticketdetails;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.PersistSnapshots;
import ticketdetails.TicketDetailsViewModel;

import java.util.ArrayList;
import java.util.List;

import ru.sollazo.feature_technical_support.tickets.presentation.details.ui.TicketDetailsFragment;

import messageitems.ReadableItem;

public final class VisibleMessagesScrollListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;
    public final TicketDetailsFragment fragment;

    public VisibleMessagesScrollListener(LinearLayoutManager linearLayoutManager, TicketDetailsFragment ticketDetailsFragment) {
        this.layoutManager = linearLayoutManager;
        this.fragment = ticketDetailsFragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        LinearLayoutManager linearLayoutManager = this.layoutManager;
        Integer firstVisible = linearLayoutManager.findFirstVisibleItemPosition();
        // LinearLayoutManager returns -1 when it has no position to report, such as an empty list,
        // and that case stops the handler here.
        Integer num = firstVisible.intValue() == -1 ? null : firstVisible;
        if (num != null) {
            int intValue = num.intValue();
            Integer lastVisible = linearLayoutManager.findLastVisibleItemPosition();
            Integer num2 = lastVisible.intValue() == -1 ? null : lastVisible;
            if (num2 != null) {
                // The last position is inclusive, so 1 is added to make the exclusive end that
                // subList needs.
                int intValue2 = num2.intValue() + 1;
                List list = this.fragment.messagesAdapter.getItems();
                // Guards subList against an adapter list shorter than the laid-out range. For
                // example, visible positions 2 to 5 give subList(2, 6), which runs only if the
                // list holds at least 6 items.
                if (list.size() >= intValue2) {
                    Iterable subList = list.subList(intValue, intValue2);
                    ArrayList arrayList = new ArrayList();
                    for (Object obj : subList) {
                        if (obj instanceof ReadableItem) {
                            arrayList.add(obj);
                        }
                    }
                    // The capacity hint is the size of the filtered list, which is a Collection.
                    ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                    for (ReadableItem readableItem : (ArrayList<ReadableItem>) arrayList) {
                        arrayList2.add(readableItem.id);
                    }
                    TicketDetailsViewModel createViewModel = this.fragment.createViewModel();
                    createViewModel.getClass();
                    // The intent starts even when no visible item is a ReadableItem, in which case
                    // the id list is empty. It also starts again on each scroll event, with no
                    // de-duplication here.
                    org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(createViewModel, true, new PersistSnapshots(createViewModel, arrayList2, null));
                }
            }
        }
    }
}
