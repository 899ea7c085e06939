/*
 * A three-argument predicate, chosen by kind, that tells whether an item is of a given home menu
 * bar type. Kind 0 tests HomeMenuBarModuleItem, kind 1 tests HomeMenuBarItem, and any other kind
 * tests HomeMenuBarSingleItem. The list argument must be non-null and the third argument must be a
 * Number, but neither changes the answer.
 */
package ui.menu;

import app.home2.HomeMenuBarItem;
import app.home2.HomeMenuBarModuleItem;
import app.home2.HomeMenuBarSingleItem;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ItemTypeFilter extends Lambda implements Function3 {
    public final int kind;

    @Override // functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument is unboxed only for its null and type check; a null or non-Number
        // throws before any matching.
        List list = (List) obj2;
        ((Number) obj3).intValue();
        switch (this.kind) {
            case 0:
                return matches(obj, list);
            case 1:
                return matches(obj, list);
            default:
                return matches(obj, list);
        }
    }

    /**
     * instanceof is false for null, so a null item always gives false.
     */
    public final Boolean matches(Object item, List list) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(item instanceof HomeMenuBarModuleItem);
            case 1:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(item instanceof HomeMenuBarItem);
            default:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(item instanceof HomeMenuBarSingleItem);
        }
    }

    public ItemTypeFilter(int i) {
        // Arity 3 matches Function3: the item, the list and the position.
        super(3);
        this.kind = i;
    }
}
