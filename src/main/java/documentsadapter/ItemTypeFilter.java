/*
 * Delegate type check for a list adapter: given the item, the list and the position, it answers
 * true only for DocumentItem instances.
 */
package documentsadapter;

import kotlin.jvm.internal.Intrinsics;

import app.documents2.DocumentItem;

import java.util.List;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

public final class ItemTypeFilter extends Lambda implements Function3 {

    public ItemTypeFilter(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object item, Object noName1, Object index) {
        // A wrong argument type throws ClassCastException before the type test, and a null list is
        // rejected.
        List list = (List) noName1;
        ((Number) index).intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");

        return item instanceof DocumentItem;
    }
}
