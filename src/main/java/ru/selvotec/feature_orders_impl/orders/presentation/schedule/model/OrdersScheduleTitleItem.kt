/*
 * Nests the two action kinds, schedule and profession, inside the title item type.
 */
package ru.selvotec.feature_orders_impl.orders.presentation.schedule.model

class OrdersScheduleTitleItem {

    enum class OrdersScheduleActionType {
        SCHEDULE,
        PROFESSION,
    }
}
