package app.requisites2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import ru.selvotec.core.presentation.model.LoadingState;

public final class RequisitesPopUpState {
    public final LoadingState loadingState;
    public final List items;

    /**
     * Bit 1 of i keeps the current items and bit 2 keeps the current loadingState; for example i =
     * 1 with LOADING keeps the items and sets LOADING, while i = 3 returns an equal copy.
     */
    public static RequisitesPopUpState copy$default(RequisitesPopUpState requisitesPopUpState, List bottomMenuItemList, LoadingState loadingState, int i) {
        List list = bottomMenuItemList;
        if ((i & 1) != 0) {
            list = requisitesPopUpState.items;
        }
        if ((i & 2) != 0) {
            loadingState = requisitesPopUpState.loadingState;
        }
        requisitesPopUpState.getClass();
        // Both values are checked again, so a cleared bit with a null argument fails here.
        Intrinsics.checkNotNullParameter(list, "items");
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");
        return new RequisitesPopUpState(list, loadingState);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequisitesPopUpState)) {
            return false;
        }
        RequisitesPopUpState requisitesPopUpState = (RequisitesPopUpState) obj;
        if (!Intrinsics.areEqual(this.items, requisitesPopUpState.items)) {
            return false;
        }
        if (this.loadingState != requisitesPopUpState.loadingState) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i = this.items.hashCode() * 31;
        return this.loadingState.hashCode() + i;
    }

    public final String toString() {
        return "RequisitesPopUpState(items=" + this.items + ", loadingState=" + this.loadingState + ")";
    }

    public RequisitesPopUpState(List list, LoadingState loadingState) {
        Intrinsics.checkNotNullParameter(list, "items");
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");
        this.items = list;
        this.loadingState = loadingState;
    }
}
