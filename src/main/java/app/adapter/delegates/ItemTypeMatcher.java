/*
 * Decides whether an item belongs to a delegate from the item, list and position: kind 0 accepts
 * ItemModel and every other kind accepts HeaderItem.
 */
package app.adapter.delegates;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import requisites.HeaderItem;
import requisites.ItemModel;

public final class ItemTypeMatcher extends Lambda implements Function3 {
    public final int kind;

    public ItemTypeMatcher(int kind) {
        super(3);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item, Object items, Object position) {
        switch (this.kind) {
            case 0:
                List list = (List) items;
                ((Number) position).intValue();
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(item instanceof ItemModel);
            default:
                List itemList = (List) items;
                ((Number) position).intValue();
                Intrinsics.checkNotNullParameter(itemList, "$noName_1");
                return Boolean.valueOf(item instanceof HeaderItem);
        }
    }
}
