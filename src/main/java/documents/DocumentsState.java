/*
 * Immutable state of the documents list: its items, a title resource id, the loading state and
 * whether the empty hint shows. copy builds a changed state from an old one under a bit mask, and
 * copy$default forwards to it with the same arguments. equals and hashCode cover all four fields.
 */
package documents;

import app.orbit.unwrap.HashCombiner;

import java.util.List;


import ru.selvotec.core.presentation.model.LoadingState;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentsState {
    public final List items;
    public final LoadingState loadingState;
    public final int title;
    public final boolean shouldShowDocumentsEmptyHint;

    /**
     * Only loadingState is checked for null here. Items are checked only when they pass through
     * copy, but hashCode still requires them to be non-null.
     */
    public DocumentsState(List items, int title, LoadingState loadingState, boolean shouldShowDocumentsEmptyHint) {
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");
        this.items = items;
        this.title = title;
        this.loadingState = loadingState;
        this.shouldShowDocumentsEmptyHint = shouldShowDocumentsEmptyHint;
    }

    // Each set bit of the mask keeps the corresponding value of the given state
    public static DocumentsState copy(DocumentsState documentsState, List newItems, LoadingState loadingState, boolean z, int i) {
        List list = newItems;
        if ((i & 1) != 0) {
            list = documentsState.items;
        }
        // Bit 1 keeps items, bit 2 the title, bit 4 the loading state and bit 8 the hint flag. A
        // cleared bit 2 sets the title to 0 rather than taking an argument. For example, mask 11
        // (1+2+8) keeps items, title and hint and takes only the passed loadingState.
        int title = (i & 2) != 0 ? documentsState.title : 0;
        if ((i & 4) != 0) {
            loadingState = documentsState.loadingState;
        }
        boolean shouldShowDocumentsEmptyHint = (i & 8) != 0 ? documentsState.shouldShowDocumentsEmptyHint : z;
        documentsState.getClass();
        // Null items, which come from a cleared bit 1 with null newItems, or a null loadingState,
        // throw here.
        Intrinsics.checkNotNullParameter(list, "items");
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");
        return new DocumentsState(list, title, loadingState, shouldShowDocumentsEmptyHint);
    }

    /** The copy under the name the documents reducers (LoadingStateReducerLambda, MultiplexLambda) call it. */
    public static DocumentsState copy$default(DocumentsState documentsState, List newItems, LoadingState loadingState, boolean z, int i) {
        return copy(documentsState, newItems, loadingState, z, i);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocumentsState)) {
            return false;
        }
        DocumentsState documentsState = (DocumentsState) other;
        if (!Intrinsics.areEqual(this.items, documentsState.items) || this.title != documentsState.title || this.loadingState != documentsState.loadingState) {
            return false;
        }
        return this.shouldShowDocumentsEmptyHint == documentsState.shouldShowDocumentsEmptyHint;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields in the order equals compares them, multiplying by 31 between steps;
        // combineInt takes the title, the running value and 31.
        int iHashCode = this.items.hashCode() * 31;
        int iCombineInt = HashCombiner.combineInt(this.title, iHashCode, 31);
        int iHashCode2 = (this.loadingState.hashCode() + iCombineInt) * 31;
        return Boolean.hashCode(this.shouldShowDocumentsEmptyHint) + iHashCode2;
    }

    @Override
    public final String toString() {
        return "DocumentsState(items=" + this.items + ", title=" + this.title + ", loadingState=" + this.loadingState + ", shouldShowDocumentsEmptyHint=" + this.shouldShowDocumentsEmptyHint + ")";
    }
}
