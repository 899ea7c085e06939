/*
 * Immutable value holding the document groups list and its loading state, compared, hashed and
 * printed field by field.
 */
package app.sync2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.core.presentation.model.LoadingState;

public final class DocumentGroupsState {
    public final List items;
    public final LoadingState loadingState;

    public DocumentGroupsState(List list, LoadingState loadingState) {
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");
        this.items = list;
        this.loadingState = loadingState;
    }

    // Each set bit of i keeps the current value of the matching field.
    public static DocumentGroupsState copy$default(DocumentGroupsState documentGroupsState, List newItems, LoadingState loadingState, int i) {
        // Bit 1 stands for items and bit 2 for loadingState. For example, mask 1 with LOADED gives
        // the old items and LOADED, and mask 3 returns an equal copy whatever is passed.
        List list = newItems;
        if ((i & 1) != 0) {
            list = documentGroupsState.items;
        }
        if ((i & 2) != 0) {
            loadingState = documentGroupsState.loadingState;
        }
        documentGroupsState.getClass();
        // Both checks run after the mask is applied, so a null argument is accepted only when its
        // bit is set.
        Intrinsics.checkNotNullParameter(list, "items");
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");
        return new DocumentGroupsState(list, loadingState);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocumentGroupsState)) {
            return false;
        }
        DocumentGroupsState documentGroupsState = (DocumentGroupsState) obj;
        return Intrinsics.areEqual(this.items, documentGroupsState.items) && this.loadingState == documentGroupsState.loadingState;
    }

    public final int hashCode() {
        // Combines both fields with a multiplier of 31, so states that are equal under equals hash
        // alike.
        return this.loadingState.hashCode() + (this.items.hashCode() * 31);
    }

    public final String toString() {
        return "DocumentGroupsState(items=" + this.items + ", loadingState=" + this.loadingState + ")";
    }
}
