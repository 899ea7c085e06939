/*
 * Immutable snapshot of what the act details screen shows: the adapter items, three progress flags
 * and the sign-button state. equals compares all five fields, and hashCode folds the same fields
 * in the same order, so equal states hash alike.
 */
package app.actdetails;

import kotlin.collections.builders.ListBuilder;

import app.orbit.unwrap.HashCombiner;

import java.util.List;

import ru.selvotec.feature_documents_impl.acts.presentation.details.ui.ActDetailsUiState.SignButtonState;

import kotlin.jvm.internal.Intrinsics;

public final class ActDetailsUiState {
    public final List items;
    public final boolean isRefreshing;
    public final boolean isLoading;
    public final boolean isLightLoading;
    public final SignButtonState signButtonState;

    /**
     * Takes the ListBuilder produced by the collector's build step; items and signButtonState must
     * both be non-null.
     */
    public ActDetailsUiState(ListBuilder items, boolean isRefreshing, boolean isLoading, boolean isLightLoading,
            SignButtonState signButtonState) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(signButtonState, "signButtonState");
        this.items = items;
        this.isRefreshing = isRefreshing;
        this.isLoading = isLoading;
        this.isLightLoading = isLightLoading;
        this.signButtonState = signButtonState;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActDetailsUiState)) {
            return false;
        }
        ActDetailsUiState other = (ActDetailsUiState) o;
        // Items are compared with List.equals, so two distinct lists with equal contents match.
        if (!Intrinsics.areEqual(this.items, other.items)) {
            return false;
        }
        if (isRefreshing != other.isRefreshing) {
            return false;
        }
        if (isLoading != other.isLoading) {
            return false;
        }
        if (isLightLoading != other.isLightLoading) {
            return false;
        }
        return signButtonState == other.signButtonState;
    }

    @Override
    public final int hashCode() {
        // HashCombiner folds each flag into the running value in field order; signButtonState's
        // hash is added last.
        int hash = items.hashCode() * 31;
        int withRefreshing = HashCombiner.combine(isRefreshing, hash, 31);
        int withLoading = HashCombiner.combine(isLoading, withRefreshing, 31);
        int withLightLoading = HashCombiner.combine(isLightLoading, withLoading, 31);
        return signButtonState.hashCode() + withLightLoading;
    }

    @Override
    public final String toString() {
        return "ActDetailsUiState(items=" + items + ", isRefreshing=" + isRefreshing + ", isLoading=" + isLoading
                + ", isLightLoading=" + isLightLoading + ", signButtonState=" + signButtonState + ")";
    }
}
