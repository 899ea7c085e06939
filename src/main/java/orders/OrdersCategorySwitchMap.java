/*
 * Maps each OrdersCategory ordinal to a fixed case number: SUITABLE 1, PERSONAL 2, OTHER 3.
 * Switches over the category use these numbers, so they do not depend on enum declaration order.
 */
package orders;

import ru.selvotec.feature_orders_api.domain.model.OrdersCategory;

public abstract class OrdersCategorySwitchMap {
    public static final int[] $SwitchMap$ru$selvotec$feature_orders_api$domain$model$OrdersCategory;

    static {
        int[] iArr = new int[OrdersCategory.values().length];
        // Each assignment catches NoSuchFieldError, so a missing constant leaves its slot at 0
        // instead of failing class initialisation.
        try {
            iArr[OrdersCategory.SUITABLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[OrdersCategory.PERSONAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[OrdersCategory.OTHER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$selvotec$feature_orders_api$domain$model$OrdersCategory = iArr;
    }
}
