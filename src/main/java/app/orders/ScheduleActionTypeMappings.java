/*
 * Table from OrdersScheduleActionType ordinals to switch case numbers. SCHEDULE maps to 1,
 * PROFESSION to 2, and any other constant to 0.
 */
package app.orders;

import ru.selvotec.feature_orders_impl.orders.presentation.schedule.model.OrdersScheduleTitleItem;

public abstract class ScheduleActionTypeMappings {
    public static final int[] $SwitchMap$ru$selvotec$feature_orders_impl$orders$presentation$schedule$model$OrdersScheduleTitleItem$OrdersScheduleActionType;

    static {
        int[] ordinals = new int[OrdersScheduleTitleItem.OrdersScheduleActionType.values().length];
        try {
            // Each entry is guarded on its own, so a constant missing at run time leaves its slot
            // at 0 without stopping the rest from being filled.
            ordinals[OrdersScheduleTitleItem.OrdersScheduleActionType.SCHEDULE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[OrdersScheduleTitleItem.OrdersScheduleActionType.PROFESSION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$selvotec$feature_orders_impl$orders$presentation$schedule$model$OrdersScheduleTitleItem$OrdersScheduleActionType = ordinals;
    }
}
