/*
 * Maps OrdersMenu ordinals to case numbers used by switches over the menu: MY_ORDERS 1,
 * MY_SCHEDULE 2. Any other constant keeps 0.
 */
package orders;

import ru.selvotec.feature_orders_impl.orders.presentation.list.main.model.OrdersMenuItem;

public abstract class OrdersMenuSwitchMap {
    public static final int[] $SwitchMap$ru$selvotec$feature_orders_impl$orders$presentation$list$main$model$OrdersMenuItem$OrdersMenu;

    static {
        int[] iArr = new int[OrdersMenuItem.OrdersMenu.values().length];
        // NoSuchFieldError is caught so that a missing constant leaves 0 instead of breaking class
        // initialisation.
        try {
            iArr[OrdersMenuItem.OrdersMenu.MY_ORDERS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[OrdersMenuItem.OrdersMenu.MY_SCHEDULE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$selvotec$feature_orders_impl$orders$presentation$list$main$model$OrdersMenuItem$OrdersMenu = iArr;
    }
}
