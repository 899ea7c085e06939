/*
 * Immutable UI state of the requisites screen: the item list, the loading state, and two flags for
 * the create FAB and the empty-list hint. copy builds a changed instance, taking each field either
 * from its arguments or from the existing state according to a bit mask. RequisitesBinder's
 * reducer uses it to change only the loading state. equals, hashCode and toString cover all four
 * fields.
 */
package app.menu;

import app.orbit.unwrap.HashCombiner;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import ru.selvotec.core.presentation.model.LoadingState;

public final class RequisitesState {
    public final List items;
    public final LoadingState loadingState;
    public final boolean shouldShowCreateRequisiteFab;
    public final boolean shouldShowNoItemsHint;

    public RequisitesState(List items, LoadingState loadingState, boolean shouldShowCreateRequisiteFab, boolean shouldShowNoItemsHint) {
        // items and loadingState must be non-null; the two flags have no constraint.
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");
        this.items = items;
        this.loadingState = loadingState;
        this.shouldShowCreateRequisiteFab = shouldShowCreateRequisiteFab;
        this.shouldShowNoItemsHint = shouldShowNoItemsHint;
    }

    // each set bit of mask keeps the corresponding value of requisitesState
    public static RequisitesState copy(RequisitesState requisitesState, List list, LoadingState loadingState, boolean shouldShowCreateRequisiteFab, boolean shouldShowNoItemsHint, int mask) {
        List items = list;
        // Bit 1 keeps items, bit 2 keeps loadingState, bit 4 keeps the FAB flag and bit 8 keeps
        // the hint flag. With mask 13 only loadingState comes from the arguments, and with mask 15
        // the result equals the original.
        if ((mask & 1) != 0) {
            items = requisitesState.items;
        }
        if ((mask & 2) != 0) {
            loadingState = requisitesState.loadingState;
        }
        LoadingState loadingState2 = loadingState;
        if ((mask & 4) != 0) {
            shouldShowCreateRequisiteFab = requisitesState.shouldShowCreateRequisiteFab;
        }
        boolean showFab = shouldShowCreateRequisiteFab;
        if ((mask & 8) != 0) {
            shouldShowNoItemsHint = requisitesState.shouldShowNoItemsHint;
        }
        requisitesState.getClass();
        // The check runs after masking, so a null list argument is accepted when bit 1 is set but
        // fails here otherwise. The same applies to loadingState and bit 2.
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(loadingState2, "loadingState");
        return new RequisitesState(items, loadingState2, showFab, shouldShowNoItemsHint);
    }

    /** The copy under the name LoadingStateReducerLambda calls it. */
    public static RequisitesState copy$default(RequisitesState requisitesState, List list, LoadingState loadingState, boolean shouldShowCreateRequisiteFab, boolean shouldShowNoItemsHint, int mask) {
        return copy(requisitesState, list, loadingState, shouldShowCreateRequisiteFab, shouldShowNoItemsHint, mask);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RequisitesState)) {
            return false;
        }
        RequisitesState requisitesState = (RequisitesState) other;
        // Items compare by list equality, while loadingState compares by identity.
        if (!Intrinsics.areEqual(this.items, requisitesState.items)) {
            return false;
        }
        if (this.loadingState != requisitesState.loadingState) {
            return false;
        }
        if (this.shouldShowCreateRequisiteFab != requisitesState.shouldShowCreateRequisiteFab) {
            return false;
        }
        return this.shouldShowNoItemsHint == requisitesState.shouldShowNoItemsHint;
    }

    public final int hashCode() {
        // Multiplies the items hash by 31 and adds the loadingState hash, then multiplies by 31
        // again. That value goes with the FAB flag to HashCombiner.combine, and the hint flag's
        // Boolean hash is added last.
        return Boolean.hashCode(this.shouldShowNoItemsHint) + HashCombiner.combine(this.shouldShowCreateRequisiteFab, (this.loadingState.hashCode() + (this.items.hashCode() * 31)) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("RequisitesState(items=");
        sb2.append(this.items);
        sb2.append(", loadingState=");
        sb2.append(this.loadingState);
        sb2.append(", shouldShowCreateRequisiteFab=");
        sb2.append(this.shouldShowCreateRequisiteFab);
        sb2.append(", shouldShowNoItemsHint=");
        sb2.append(this.shouldShowNoItemsHint);
        sb2.append(")");
        return sb2.toString();
    }
}
