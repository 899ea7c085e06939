/*
 * Immutable state of the user orders page: a list of items, which may be null, and a non-null
 * loading state. Updates go through copy, which builds a new instance rather than changing fields.
 */
package app.orders2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import ru.selvotec.core.presentation.model.LoadingState;

public final class UserOrdersPageState {
    public final List items;
    public final LoadingState loadingState;

    public UserOrdersPageState(List list, LoadingState loadingState) {
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");
        this.items = list;
        this.loadingState = loadingState;
    }

    /**
     * Bit 1 of i keeps the current items and bit 2 keeps the current loading state, ignoring the
     * passed values. For example, copy(s, null, LOADED, 1) returns s.items with LOADED, and i = 3
     * returns a state equal to s.
     */
    public static UserOrdersPageState copy(UserOrdersPageState userOrdersPageState, ArrayList arrayList, LoadingState loadingState, int i) {
        List list = arrayList;
        if ((i & 1) != 0) {
            list = userOrdersPageState.items;
        }
        if ((i & 2) != 0) {
            loadingState = userOrdersPageState.loadingState;
        }
        userOrdersPageState.getClass();
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");
        return new UserOrdersPageState(list, loadingState);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserOrdersPageState)) {
            return false;
        }
        UserOrdersPageState userOrdersPageState = (UserOrdersPageState) obj;
        // Items are compared null-safely by areEqual, while loadingState is compared by identity,
        // which is exact for enum constants.
        return Intrinsics.areEqual(this.items, userOrdersPageState.items) && this.loadingState == userOrdersPageState.loadingState;
    }

    @Override
    public final int hashCode() {
        List list = this.items;
        // A null list counts as 0, so for null items the hash is just loadingState.hashCode().
        return this.loadingState.hashCode() + ((list == null ? 0 : list.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "UserOrdersPageState(items=" + this.items + ", loadingState=" + this.loadingState + ")";
    }
}
