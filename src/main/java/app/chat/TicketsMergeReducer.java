/*
 * Reducers that fold a paged server result into screen state, chosen by variant. Variant 1
 * replaces the ticket list with the result. Variant 0 merges incoming messages into a
 * TicketDetailsState. Every other variant merges incoming tickets into the current list by id and
 * then sorts them. Each reducer writes page into the state, along with the result's total.
 */
package app.chat;

import kotlin.collections.builders.ListBuilder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.MapsKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;

import comparators.TicketComparator;

import app.context.SimpleContext;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Lambda;

import app.resources.CoroutineLaunchers;

import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel;

import tickets.viewmodel.TicketsState;

import app.model2.MetaInfoWrapperModel;
import app.model2.DataWrapper;

public final class TicketsMergeReducer extends Lambda implements Function1 {
    public final int variant;
    public final long page;
    public final DataWrapper result;

    /**
     * Always builds variant 2, which takes the merge path.
     */
    public TicketsMergeReducer(long j, DataWrapper wrappedValue) {
        super(1);
        this.variant = 2;
        this.page = j;
        this.result = wrappedValue;
    }

    /**
     * The caller picks the variant: 0 merges messages, 1 replaces tickets and any other value
     * merges tickets.
     */
    public TicketsMergeReducer(DataWrapper wrappedValue, long j, int i) {
        super(1);
        this.variant = i;
        this.result = wrappedValue;
        this.page = j;
    }

    /**
     * Shared by the two ticket variants: variant 1 replaces the list and every other variant
     * merges; variant 0 never reaches this method.
     */
    public final TicketsState reduce(SimpleContext context) {
        List list1 = null;
        switch(this.variant) {
            case 1: {
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                TicketsState ticketsState = (TicketsState)context.state;
                MetaInfoWrapperModel meta = (MetaInfoWrapperModel)this.result.data;
                // With no result data, the list becomes null and the total falls back to 0.
                if (meta != null) {
                    list1 = (List)meta.data;
                }

                Long j = this.page;
                MetaInfoWrapperModel metaInfo2 = (MetaInfoWrapperModel)this.result.data;
                long total2 = 0L;
                if (metaInfo2 != null) {
                    total2 = metaInfo2.total;
                }

                return TicketsState.copy(ticketsState, list1, null, null, false, j, false, total2, 0L, 174);
            }
            default: {
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                TicketsState ticketsState2 = (TicketsState)context.state;
                ListBuilder mutableListOf = new ListBuilder();
                MetaInfoWrapperModel info = (MetaInfoWrapperModel)this.result.data;
                List list;
                Map map;
                // Indexes incoming tickets by id in a LinkedHashMap with at least 16 slots; a
                // repeated id keeps the later ticket. A missing result gives an empty map, so the
                // list is only re-sorted.
                if (info != null && (list = (List)info.data) != null) {
                    Iterable iterableTicket = list;
                    int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterableTicket, 10));
                    map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                    for (Object ticket : iterableTicket) {
                        map.put(((TicketModel)ticket).id, ticket);
                    }
                } else {
                    map = MapsKt.emptyMap();
                }
                List ticketList = ticketsState2.tickets;
                // A null current list counts as empty.
                Iterable<TicketModel> mergedTickets = (Iterable<TicketModel>)(ticketList == null ? EmptyList.INSTANCE : ticketList);

                Collection<TicketModel> listCollection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(mergedTickets, 10));
                // Existing tickets keep their positions but are swapped for the incoming version
                // that has the same id.
                for (TicketModel ticket : mergedTickets) {
                    TicketModel fromMap = (TicketModel)map.get(ticket.id);
                    listCollection.add(fromMap != null ? fromMap : ticket);
                }
                mutableListOf.addAll(listCollection);
                Set ticketIds = map.keySet();
                List currentList = ticketsState2.tickets;
                Iterable<TicketModel> collection = (Iterable<TicketModel>)(currentList == null ? EmptyList.INSTANCE : currentList);

                Collection<String> uniqueTicketIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(collection, 10));
                for (TicketModel ticket : collection) {
                    String ticketId = ticket.id;
                    uniqueTicketIds.add(ticketId);
                }
                Set uniqueTicketIdsSet = CollectionsKt.toSet(uniqueTicketIds);
                Intrinsics.checkNotNullParameter(ticketIds, "<this>");
                Set uniqueTicketIdSet = CollectionsKt.toMutableSet(ticketIds);
                // Removes the ids already present, so only new tickets are appended and none
                // appears twice. Example: current A1,B1 and incoming B2,C1 give A1,B2 and then C1.
                uniqueTicketIdSet.removeAll(uniqueTicketIdsSet);
                for (Object id : uniqueTicketIdSet) {
                    TicketModel fromMap2 = (TicketModel)map.get((String)id);
                    if (fromMap2 != null) {
                        mutableListOf.add(fromMap2);
                    }
                }
                // The final order comes from the comparator, so the merge order above matters only
                // for which versions are kept.
                List ticketListSorted = CollectionsKt.sortedWith(CoroutineLaunchers.toList(mutableListOf), new TicketComparator(22));
                Long total = this.page;
                MetaInfoWrapperModel info2 = (MetaInfoWrapperModel)this.result.data;
                long totalValue = 0L;
                if (info2 != null) {
                    totalValue = info2.total;
                }
                return TicketsState.copy(ticketsState2, ticketListSorted, null, null, false, total, false, totalValue, 0L, 174);
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch(this.variant) {
            case 1:
                return reduce((SimpleContext)obj);
            case 0: {
                SimpleContext context = (SimpleContext)obj;
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                MetaInfoWrapperModel metaInfoModel = (MetaInfoWrapperModel)this.result.data;
                Set messages;
                // With no result data, an empty set is merged, so the existing messages stay.
                if (metaInfoModel == null || (messages = (Set)metaInfoModel.data) == null) {
                    messages = EmptySet.INSTANCE;
                }
                TicketDetailsState state = (TicketDetailsState)context.state;
                // Incoming messages come first; an existing message equal to one of them is not
                // added again, so the incoming instance is kept.
                Set union = SetsKt.plus(messages, (Iterable) state.messages);
                MetaInfoWrapperModel totalModel = (MetaInfoWrapperModel)this.result.data;
                // Unlike the ticket variants, a missing result here sets the total to null and not
                // 0.
                Long total = totalModel != null ? Long.valueOf(totalModel.total) : null;
                return TicketDetailsState.copy$default(state, null, union, null, null, total, false, this.page, null, false, false, false, false, false, false, null, false, null, 130989);
            }
            default:
                return reduce((SimpleContext)obj);
        }
    }
}
