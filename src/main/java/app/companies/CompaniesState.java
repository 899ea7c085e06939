/*
 * Holds the companies screen state: the item list, whether the close action is enabled, and the
 * current loading state, with value equality over all three. copy$default builds a new state from
 * a bit mask that says which fields to take from an existing state. CompaniesReducer uses it this
 * way to swap in a new loading state.
 */
package app.companies;

import java.util.List;

import app.orbit.unwrap.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.core.presentation.model.LoadingState;

public final class CompaniesState {

    public final List items;
    public final boolean isCloseEnabled;
    public final LoadingState loadingState;

    /**
     * Only loadingState is null-checked here. items may be null, though copy$default and hashCode
     * both need it to be non-null.
     */
    public CompaniesState(List items, boolean isCloseEnabled, LoadingState loadingState) {
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");
        this.items = items;
        this.isCloseEnabled = isCloseEnabled;
        this.loadingState = loadingState;
    }

    public static CompaniesState copy$default(CompaniesState companiesState, List list, LoadingState loadingState, int i) {
        // isCloseEnabled has no parameter, so it is false unless bit 2 is set. For example, mask 5
        // keeps items and loadingState but resets isCloseEnabled to false.
        boolean z = false;
        if ((i & 1) != 0) {
            list = companiesState.items;
        }
        if ((i & 2) != 0) {
            z = companiesState.isCloseEnabled;
        }
        if ((i & 4) != 0) {
            loadingState = companiesState.loadingState;
        }
        Intrinsics.checkNotNullParameter(list, "items");
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");
        return new CompaniesState(list, z, loadingState);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompaniesState)) {
            return false;
        }
        CompaniesState other2 = (CompaniesState) other;
        if (!Intrinsics.areEqual(this.items, other2.items) || this.isCloseEnabled != other2.isCloseEnabled || this.loadingState != other2.loadingState) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = HashCombiner.combine(this.isCloseEnabled, this.items.hashCode() * 31, 31);
        return this.loadingState.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "CompaniesState(items=" + this.items + ", isCloseEnabled=" + this.isCloseEnabled + ", loadingState=" + this.loadingState + ")";
    }
}
