/*
 * Immutable state of the More screen, made of an item list, company info and a loading state, with
 * value equality. copy builds a new state in which each set bit of the mask keeps the old field
 * instead of the one passed in.
 */
package app.main;

import app.payment.ui.CompanyInfo;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import ru.selvotec.core.presentation.model.LoadingState;

public final class MoreState {
    public final List items;
    public final CompanyInfo companyInfo;
    public final LoadingState loadingState;

    /**
     * Only loadingState is null-checked here, so items and companyInfo are accepted as null at
     * construction.
     */
    public MoreState(List list, CompanyInfo companyInfo, LoadingState loadingState) {
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");
        this.items = list;
        this.companyInfo = companyInfo;
        this.loadingState = loadingState;
    }

    /**
     * Bit 1 keeps items, bit 2 keeps companyInfo and bit 4 keeps loadingState. For example, mask 5
     * keeps the items and the loading state and takes only the new companyInfo. Unlike the
     * constructor, copy null-checks all three resulting fields, so a null value fails here whether
     * it was passed in or kept.
     */
    public static MoreState copy(MoreState moreState, ListBuilder items, CompanyInfo companyInfo, LoadingState loadingState, int i) {
        List list = items;
        if ((i & 1) != 0) {
            list = moreState.items;
        }
        CompanyInfo companyInfo2 = companyInfo;
        if ((i & 2) != 0) {
            companyInfo2 = moreState.companyInfo;
        }
        LoadingState loadingState2 = loadingState;
        if ((i & 4) != 0) {
            loadingState2 = moreState.loadingState;
        }
        // Calling getClass on the source state acts as a null check on it.
        moreState.getClass();
        Intrinsics.checkNotNullParameter(list, "items");
        Intrinsics.checkNotNullParameter(companyInfo2, "companyInfo");
        Intrinsics.checkNotNullParameter(loadingState2, "loadingState");
        return new MoreState(list, companyInfo2, loadingState2);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoreState)) {
            return false;
        }
        MoreState other = (MoreState) obj;
        // loadingState is compared by identity, while the list and company info use null-tolerant
        // equals.
        return Intrinsics.areEqual(this.items, other.items) && Intrinsics.areEqual(this.companyInfo, other.companyInfo) && this.loadingState == other.loadingState;
    }

    public final int hashCode() {
        // Combines the same three fields as equals with multiplier 31. A state built with null
        // items or companyInfo throws NullPointerException here.
        return this.loadingState.hashCode() + ((this.companyInfo.hashCode() + (this.items.hashCode() * 31)) * 31);
    }

    public final String toString() {
        List list = this.items;
        CompanyInfo companyInfo = this.companyInfo;
        LoadingState loadingState = this.loadingState;
        StringBuilder sb = new StringBuilder("MoreState(items=");
        sb.append(list);
        sb.append(", companyInfo=");
        sb.append(companyInfo);
        sb.append(", loadingState=");
        sb.append(loadingState);
        sb.append(")");
        return sb.toString();
    }
}
