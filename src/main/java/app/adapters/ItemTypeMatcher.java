/*
 * Item-type predicate taking (item, list, position) that returns true only when the item is a
 * PhoneNumberCountryItem; the list is null-checked and the position is unboxed, but neither
 * changes the result.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import phonecountry.PhoneNumberCountryItem;

public final class ItemTypeMatcher extends Lambda implements Function3 {
    public ItemTypeMatcher(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List items = (List) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(items, "$noName_1");
        return Boolean.valueOf(obj instanceof PhoneNumberCountryItem);
    }
}
