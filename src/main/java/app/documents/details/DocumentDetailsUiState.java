/*
 * Holds one immutable snapshot of the document details screen: the item list, three loading flags,
 * the sign button state and the reject button visibility. equals, hashCode and toString all cover
 * the same six fields, so two snapshots built from equal inputs compare equal and hash alike.
 */
package app.documents.details;

import kotlin.jvm.internal.Intrinsics;

import app.orbit.unwrap.HashCombiner;


import java.util.List;

import ru.selvotec.feature_documents_impl.documents.presentation.details.ui.DocumentDetailsUiState.SignButtonState;

import unnamed.StringHelper;

public final class DocumentDetailsUiState {
    /**
     * Screen items in display order; never null.
     */
    public final List items;
    public final boolean isRefreshing;
    public final boolean isLoading;
    /**
     * True while an archive download or a post-rejection update runs.
     */
    public final boolean isLightLoading;
    public final SignButtonState signButtonState;
    public final boolean isRejectButtonVisible;

    public DocumentDetailsUiState(List items, boolean isRefreshing, boolean isLoading, boolean isLightLoading, SignButtonState documentDetailsUiState$SignButtonState, boolean isRejectButtonVisible) {
        // Items and button state are rejected if null; the flags are primitives and need no check.
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(documentDetailsUiState$SignButtonState, "signButtonState");
        this.items = items;
        this.isRefreshing = isRefreshing;
        this.isLoading = isLoading;
        this.isLightLoading = isLightLoading;
        this.signButtonState = documentDetailsUiState$SignButtonState;
        this.isRejectButtonVisible = isRejectButtonVisible;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocumentDetailsUiState)) {
            return false;
        }
        DocumentDetailsUiState otherState = (DocumentDetailsUiState) other;
        // Items use list equality, so both element order and each element's equals matter.
        if (!Intrinsics.areEqual(this.items, otherState.items)) {
            return false;
        }
        if (this.isRefreshing != otherState.isRefreshing) {
            return false;
        }
        if (this.isLoading != otherState.isLoading) {
            return false;
        }
        if (this.isLightLoading != otherState.isLightLoading) {
            return false;
        }
        if (this.signButtonState != otherState.signButtonState) {
            return false;
        }
        if (this.isRejectButtonVisible != otherState.isRejectButtonVisible) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash starts from the items and folds in each field in declaration order with
        // multiplier 31, matching the fields equals compares.
        int result = items.hashCode();
        result = result * 31;
        result = HashCombiner.combineBoolean(isRefreshing, result, 31);
        result = HashCombiner.combineBoolean(isLoading, result, 31);
        result = HashCombiner.combineBoolean(isLightLoading, result, 31);
        result = result + signButtonState.hashCode();
        result = result * 31;
        result = result + Boolean.hashCode(isRejectButtonVisible);
        return result;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DocumentDetailsUiState(items=").append(items).append(", isRefreshing=");
        sb.append(isRefreshing).append(", isLoading=").append(isLoading).append(", isLightLoading");
        sb.append("=").append(isLightLoading).append(", signButtonState=").append(signButtonState);
        return StringHelper.appendBoolString(sb.append(", isRejectButtonVisible="), isRejectButtonVisible, ")");
    }
}
