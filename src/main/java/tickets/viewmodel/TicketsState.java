/*
 * Immutable snapshot of the tickets screen: the loaded tickets, active filters, load progress,
 * paging and polling values, and two busy flags. Reducers never change a snapshot; they call copy
 * with a bit mask naming which fields to take from the old state. equals, hashCode and toString
 * cover all eight fields. filters and loadInfo must be non-null, while tickets and page may be
 * null.
 */
package tickets.viewmodel;

import java.util.List;

import ru.sollazo.feature_technical_support.tickets.presentation.filter.domain.FiltersModel;
import result.LoadInfo;
import kotlin.jvm.internal.Intrinsics;
import app.orbit.unwrap.HashCombiner;

public final class TicketsState {
    public final boolean areFiltersApplying;
    public final FiltersModel filters;
    public final boolean isPageLoading;
    public final LoadInfo loadInfo;
    /**
     * Nullable, unlike pollingPage, so a missing page is stored as null rather than 0.
     */
    public final Long page;
    public final long pollingPage;
    public final long totalTicketsCount;
    public final List tickets;

    public TicketsState(List tickets, FiltersModel filters, LoadInfo loadInfo, boolean areFiltersApplying, Long page, boolean isPageLoading, long totalTicketsCount, long pollingPage) {
        // Throws on null filters or loadInfo before any field is set.
        Intrinsics.checkNotNullParameter(filters, "filters");
        Intrinsics.checkNotNullParameter(loadInfo, "loadInfo");
        this.tickets = tickets;
        this.filters = filters;
        this.loadInfo = loadInfo;
        this.areFiltersApplying = areFiltersApplying;
        this.page = page;
        this.isPageLoading = isPageLoading;
        this.totalTicketsCount = totalTicketsCount;
        this.pollingPage = pollingPage;
    }

    // Each set bit of the mask keeps the corresponding value of the given state
    public static TicketsState copy(TicketsState ticketsState, List tickets, FiltersModel filters, LoadInfo loadInfo, boolean areFiltersApplying, Long page, boolean isPageLoading, long totalTicketsCount, long pollingPage, int mask) {
        // Bit values by field: 1 tickets, 2 filters, 4 loadInfo, 8 areFiltersApplying, 16 page, 32
        // isPageLoading, 64 totalTicketsCount, 128 pollingPage. Mask 223 is 255 minus 32, so only
        // isPageLoading comes from the argument. A cleared bit takes the argument even when it is
        // null.
        List newTickets = (mask & 1) != 0 ? ticketsState.tickets : tickets;
        FiltersModel newFilters;
        if ((mask & 2) != 0) {
            newFilters = ticketsState.filters;
        } else {
            newFilters = filters;
        }
        LoadInfo newLoadInfo;
        if ((mask & 4) != 0) {
            newLoadInfo = ticketsState.loadInfo;
        } else {
            newLoadInfo = loadInfo;
        }
        boolean newAreFiltersApplying;
        if ((mask & 8) != 0) {
            newAreFiltersApplying = ticketsState.areFiltersApplying;
        } else {
            newAreFiltersApplying = areFiltersApplying;
        }
        Long newPage;
        if ((mask & 16) != 0) {
            newPage = ticketsState.page;
        } else {
            newPage = page;
        }
        boolean newIsPageLoading;
        if ((mask & 32) != 0) {
            newIsPageLoading = ticketsState.isPageLoading;
        } else {
            newIsPageLoading = isPageLoading;
        }
        long newTotalTicketsCount;
        if ((mask & 64) != 0) {
            newTotalTicketsCount = ticketsState.totalTicketsCount;
        } else {
            newTotalTicketsCount = totalTicketsCount;
        }
        long newPollingPage;
        if ((mask & 128) != 0) {
            newPollingPage = ticketsState.pollingPage;
        } else {
            newPollingPage = pollingPage;
        }
        ticketsState.getClass();
        // A cleared bit 2 or 4 paired with a null argument fails here, since filters and loadInfo
        // are required.
        Intrinsics.checkNotNullParameter(newFilters, "filters");
        Intrinsics.checkNotNullParameter(newLoadInfo, "loadInfo");
        return new TicketsState(newTickets, newFilters, newLoadInfo, newAreFiltersApplying, newPage, newIsPageLoading, newTotalTicketsCount, newPollingPage);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TicketsState)) {
            return false;
        }
        TicketsState ticketsState = (TicketsState) obj;
        // Compares every field, with areEqual treating two null tickets or two null pages as
        // equal.
        return Intrinsics.areEqual(this.tickets, ticketsState.tickets) && Intrinsics.areEqual(this.filters, ticketsState.filters) && Intrinsics.areEqual(this.loadInfo, ticketsState.loadInfo) && this.areFiltersApplying == ticketsState.areFiltersApplying && Intrinsics.areEqual(this.page, ticketsState.page) && this.isPageLoading == ticketsState.isPageLoading && this.totalTicketsCount == ticketsState.totalTicketsCount && this.pollingPage == ticketsState.pollingPage;
    }

    @Override
    public final int hashCode() {
        List list = this.tickets;
        // Folds the fields in declaration order with multiplier 31, and a null tickets list or
        // null page adds 0, in line with equals treating two nulls as equal.
        int loadInfoHash = (this.loadInfo.hashCode() + ((this.filters.hashCode() + ((list == null ? 0 : list.hashCode()) * 31)) * 31)) * 31;
        int pageHash = (HashCombiner.combineBoolean(this.areFiltersApplying, loadInfoHash, 31) + (this.page != null ? this.page.hashCode() : 0)) * 31;
        int pageLoadingHash = HashCombiner.combineBoolean(this.isPageLoading, pageHash, 31);
        return Long.hashCode(this.pollingPage) + HashCombiner.combineLong(this.totalTicketsCount, pageLoadingHash, 31);
    }

    @Override
    public final String toString() {
        return "TicketsState(tickets=" + this.tickets + ", filters=" + this.filters + ", loadInfo=" + this.loadInfo + ", areFiltersApplying=" + this.areFiltersApplying + ", page=" + this.page + ", isPageLoading=" + this.isPageLoading + ", totalTicketsCount=" + this.totalTicketsCount + ", pollingPage=" + this.pollingPage + ")";
    }
}
