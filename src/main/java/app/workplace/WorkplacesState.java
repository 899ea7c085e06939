/*
 * Immutable screen state for the workplaces list: the items, an optional selected workplace id and
 * two loading flags. Updates go through copy, which builds a new instance and uses a bit mask to
 * say which fields carry over. This lets reducers change one or two flags without restating the
 * rest. Equality and hashing cover all four fields.
 */
package app.workplace;

import kotlin.jvm.internal.Intrinsics;

import app.orbit.unwrap.HashCombiner;

import java.util.List;

public final class WorkplacesState {
    public final String selectedWorkplaceId;
    public final boolean isFirstLoading;
    public final boolean isRefreshing;
    public final List items;

    public WorkplacesState(List items, String selectedWorkplaceId, boolean isFirstLoading, boolean isRefreshing) {
        // items must be non-null, while selectedWorkplaceId may be null.
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        this.selectedWorkplaceId = selectedWorkplaceId;
        this.isFirstLoading = isFirstLoading;
        this.isRefreshing = isRefreshing;
    }

    // Each set bit of mask keeps the matching value of state instead of the passed one.
    public static WorkplacesState copy(WorkplacesState state, List items, String selectedWorkplaceId, boolean isFirstLoading, boolean isRefreshing, int mask) {
        // Example: mask 3 sets bits 1 and 2, so it keeps items and the selected id and takes the
        // passed values for both flags.
        if ((mask & 1) != 0) {
            items = state.items;
        }
        String newSelectedWorkplaceId = (mask & 2) != 0 ? state.selectedWorkplaceId : selectedWorkplaceId;
        boolean newIsFirstLoading = (mask & 4) != 0 ? state.isFirstLoading : isFirstLoading;
        boolean newIsRefreshing = (mask & 8) != 0 ? state.isRefreshing : isRefreshing;
        state.getClass();
        // This check runs after masking, so a null items argument is rejected only when bit 1 is
        // clear.
        Intrinsics.checkNotNullParameter(items, "items");
        return new WorkplacesState(items, newSelectedWorkplaceId, newIsFirstLoading, newIsRefreshing);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkplacesState)) {
            return false;
        }
        WorkplacesState workplacesState = (WorkplacesState) obj;
        return Intrinsics.areEqual(this.items, workplacesState.items) && Intrinsics.areEqual(this.selectedWorkplaceId, workplacesState.selectedWorkplaceId) && this.isFirstLoading == workplacesState.isFirstLoading && this.isRefreshing == workplacesState.isRefreshing;
    }

    @Override
    public final int hashCode() {
        int hash = this.items.hashCode() * 31;
        String selectedId = this.selectedWorkplaceId;
        // The items hash times 31 is added to the id hash, with 0 for a null id. That sum times 31
        // is combined with isFirstLoading, and the isRefreshing hash is added last.
        int combined = HashCombiner.combineBoolean(this.isFirstLoading, (hash + (selectedId == null ? 0 : selectedId.hashCode())) * 31, 31);
        return Boolean.hashCode(this.isRefreshing) + combined;
    }

    @Override
    public final String toString() {
        return "WorkplacesState(items=" + this.items + ", selectedWorkplaceId=" + this.selectedWorkplaceId + ", isFirstLoading=" + this.isFirstLoading + ", isRefreshing=" + this.isRefreshing + ")";
    }
}
