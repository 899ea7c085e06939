/*
 * Immutable snapshot of the acts list screen: the act group, the items loaded so far, the current
 * page, the last page number and three loading flags. Reducers never change it in place. They
 * build a new one through copy$default, which decides per field, by bit mask, whether to keep the
 * current value or take the argument. equals and hashCode cover every field, so two snapshots with
 * the same contents compare equal.
 */
package app.acts.state;

import kotlin.jvm.internal.Intrinsics;

import app.orbit.unwrap.HashCombiner;

import java.util.List;

import ru.selvotec.core.domain.entity.ActGroup;

public final class ActsState {
    public final List acts;
    public final ActGroup group;
    public final boolean isLoading;
    public final boolean isPageLoading;
    public final boolean isRefreshing;
    public final int lastPage;
    public final Integer page;

    // Each set bit of the mask keeps the current value of the matching field.
    public static ActsState copy$default(ActsState actsState, List list, Integer num, int lastPage, boolean z, boolean z2, boolean z3, int i) {
        ActGroup actGroup;
        // Bit 1 must always be set: if it is clear, group becomes null and the not-null check
        // below throws. For example, mask 57 (1+8+16+32) keeps group, lastPage, isPageLoading and
        // isLoading, and takes acts, page and isRefreshing from the arguments.
        if ((i & 1) != 0) {
            actGroup = actsState.group;
        } else {
            actGroup = null;
        }
        if ((i & 2) != 0) {
            list = actsState.acts;
        }
        if ((i & 4) != 0) {
            num = actsState.page;
        }
        if ((i & 8) != 0) {
            lastPage = actsState.lastPage;
        }
        if ((i & 16) != 0) {
            z = actsState.isPageLoading;
        }
        if ((i & 32) != 0) {
            z2 = actsState.isLoading;
        }
        if ((i & 64) != 0) {
            z3 = actsState.isRefreshing;
        }
        Intrinsics.checkNotNullParameter(actGroup, "group");
        Intrinsics.checkNotNullParameter(list, "acts");
        return new ActsState(actGroup, list, num, lastPage, z, z2, z3);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActsState)) {
            return false;
        }
        ActsState actsState = (ActsState) other;
        // Groups are compared by reference rather than with equals.
        if (this.group != actsState.group) {
            return false;
        }
        if (!Intrinsics.areEqual(this.acts, actsState.acts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.page, actsState.page)) {
            return false;
        }
        if (this.lastPage != actsState.lastPage) {
            return false;
        }
        if (this.isPageLoading != actsState.isPageLoading) {
            return false;
        }
        if (this.isLoading != actsState.isLoading) {
            return false;
        }
        return this.isRefreshing == actsState.isRefreshing;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order that equals checks them, with 31 passed as the
        // multiplier. A null page adds 0, and isRefreshing is added last without a further
        // multiply.
        int result = this.group.hashCode() * 31;
        int result2 = HashCombiner.combineList(this.acts, result, 31);
        Integer num = this.page;
        int result3 = (result2 + (num == null ? 0 : num.hashCode())) * 31;
        int result4 = HashCombiner.combineInt(this.lastPage, result3, 31);
        int result5 = HashCombiner.combineBoolean(this.isPageLoading, result4, 31);
        int result6 = HashCombiner.combineBoolean(this.isLoading, result5, 31);
        return Boolean.hashCode(this.isRefreshing) + result6;
    }

    @Override
    public final String toString() {
        return "ActsState(group=" + this.group + ", acts=" + this.acts + ", page=" + this.page + ", lastPage=" + this.lastPage + ", isPageLoading=" + this.isPageLoading + ", isLoading=" + this.isLoading + ", isRefreshing=" + this.isRefreshing + ')';
    }

    /**
     * group and acts must be non-null. page may be null, which the paging check reads as page 1.
     */
    public ActsState(ActGroup group, List acts, Integer page, int lastPage, boolean isPageLoading, boolean isLoading, boolean isRefreshing) {
        Intrinsics.checkNotNullParameter(group, "group");
        Intrinsics.checkNotNullParameter(acts, "acts");
        this.group = group;
        this.acts = acts;
        this.page = page;
        this.lastPage = lastPage;
        this.isPageLoading = isPageLoading;
        this.isLoading = isLoading;
        this.isRefreshing = isRefreshing;
    }
}
