/*
 * Decides whether a list item belongs to an adapter delegate. With kind 0 it accepts only
 * DividerItem, and with any other kind only MoreModuleItem. It receives the item, the whole list
 * and the position, null-checks the list, and returns the answer as a Boolean.
 */
package app.delegates;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import menu.DividerItem;
import menu.MoreModuleItem;

public final class ItemTypePredicate extends Lambda implements Function3 {
    /**
     * Selects which item class matches: 0 selects DividerItem, and every other value selects
     * MoreModuleItem.
     */
    public final int kind;

    public ItemTypePredicate(int kind) {
        super(3);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item, Object items, Object position) {
        int kind = this.kind;
        boolean matches = false;
        switch (kind) {
            case 0:
                List list = (List) items;
                ((Number) position).intValue();
                switch (kind) {
                    case 0:
                        // The list must be non-null: a null list throws here, before the type
                        // test, even though the result depends only on the item.
                        Intrinsics.checkNotNullParameter(list, "$noName_1");
                        if (item instanceof DividerItem) {
                            matches = true;
                            break;
                        }
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(list, "$noName_1");
                        if (item instanceof MoreModuleItem) {
                            matches = true;
                            break;
                        }
                        break;
                }
                // For example, kind 0 with a MoreModuleItem yields false, while kind 1 with the
                // same item yields true.
                return Boolean.valueOf(matches);
            default:
                // Non-zero kinds reach this branch, and the inner switch sends them to the
                // MoreModuleItem test.
                List list2 = (List) items;
                ((Number) position).intValue();
                switch (kind) {
                    case 0:
                        Intrinsics.checkNotNullParameter(list2, "$noName_1");
                        if (item instanceof DividerItem) {
                            matches = true;
                            break;
                        }
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(list2, "$noName_1");
                        if (item instanceof MoreModuleItem) {
                            matches = true;
                            break;
                        }
                        break;
                }
                return Boolean.valueOf(matches);
        }
    }
}
