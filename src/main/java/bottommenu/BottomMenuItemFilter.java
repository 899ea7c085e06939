/*
 * Matches bottom-menu items to adapter delegates by their runtime type, taking the item, the list
 * and a position as its three arguments.
 */
package bottommenu;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.core.presentation.dialog.menu.model.BottomMenuDividerItem;
import ru.selvotec.core.presentation.dialog.menu.model.BottomMenuSelectableItem;

public final class BottomMenuItemFilter extends Lambda implements Function3 {
    public final int variant;

    public BottomMenuItemFilter(int i) {
        super(3);
        this.variant = i;
    }

    // Tells whether an item belongs to the selectable (0) or the divider delegate.
    @Override
    public final Object invoke(Object presentationItem, Object obj, Object obj2) {
        // The list is only null-checked and the position only unboxed; neither affects the answer.
        List items = (List) obj;
        ((Number) obj2).intValue();
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(items, "$noName_1");
                // A null item, or one of any other type, gives false in both variants.
                return Boolean.valueOf(presentationItem instanceof BottomMenuSelectableItem);
            default:
                Intrinsics.checkNotNullParameter(items, "$noName_1");
                return Boolean.valueOf(presentationItem instanceof BottomMenuDividerItem);
        }
    }
}
