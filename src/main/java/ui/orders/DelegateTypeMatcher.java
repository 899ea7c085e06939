/*
 * Acts as an item-type test taking (item, list, position) and returning a Boolean: variant 0
 * matches TitledItem instances, and any other variant matches EmptyItem instances.
 */
package ui.orders;

import kotlin.jvm.functions.Function3;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import app.orders4.EmptyItem;
import app.orders4.TitledItem;

public final class DelegateTypeMatcher extends Lambda implements Function3 {

    public final int variant;

    public DelegateTypeMatcher(int variant) {
        super(3);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object item, Object items, Object position) {
        boolean matches;
        int current = this.variant;
        // items must be a List and position a Number, or the casts throw ClassCastException before
        // any matching.
        List list = (List) items;
        ((Number) position).intValue();
        // Variant 0 accepts titled items, every other variant accepts empty items
        switch (current) {
            case 0:
                // Throws on a null list even though matching looks only at the item; a null item
                // simply yields false.
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                if (item instanceof TitledItem) {
                    matches = true;
                } else {
                    matches = false;
                }
                return Boolean.valueOf(matches);
            default:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                if (item instanceof EmptyItem) {
                    matches = true;
                } else {
                    matches = false;
                }
                return Boolean.valueOf(matches);
        }
    }
}
