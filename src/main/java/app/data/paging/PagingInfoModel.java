/*
 * Immutable value for one page of results: the items plus the current page, last page and total
 * count. Equality compares all four fields.
 */
package app.data.paging;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.orbit.unwrap.HashCombiner;

public final class PagingInfoModel {
    public final int currentPage;
    public final List items;
    public final int lastPage;
    public final int total;

    /**
     * The arguments map in order to items, currentPage, lastPage and total.
     */
    public PagingInfoModel(List list, int i, int i2, int i3) {
        this.items = list;
        this.currentPage = i;
        this.lastPage = i2;
        this.total = i3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PagingInfoModel)) {
            return false;
        }
        PagingInfoModel pagingInfoModel = (PagingInfoModel) obj;
        if (!Intrinsics.areEqual(this.items, pagingInfoModel.items) || this.currentPage != pagingInfoModel.currentPage || this.lastPage != pagingInfoModel.lastPage || this.total != pagingInfoModel.total) {
            return false;
        }
        return true;
    }

    /**
     * The items hash times 31 is folded through HashCombiner.combine with currentPage and then
     * lastPage, and the hash of total is added. Calling items.hashCode() directly requires a
     * non-null list, whereas equals accepts null through Intrinsics.areEqual.
     */
    public final int hashCode() {
        return Integer.hashCode(this.total) + HashCombiner.combine(this.lastPage, HashCombiner.combine(this.currentPage, this.items.hashCode() * 31, 31), 31);
    }

    /**
     * The items are printed under the label "data".
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("PagingInfoModel(data=");
        sb.append(this.items);
        sb.append(", currentPage=");
        sb.append(this.currentPage);
        sb.append(", lastPage=");
        sb.append(this.lastPage);
        sb.append(", total=");
        sb.append(this.total);
        sb.append(")");
        return sb.toString();
    }
}
