package orderlists;

import kotlin.jvm.internal.Intrinsics;

/**
 * A row of an orders list; its click (ItemClickAction kind 26) hands on the order's id.
 */
public final class OrdersItem {
    public final String id;

    public OrdersItem(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }
}
