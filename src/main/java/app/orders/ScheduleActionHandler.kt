/*
 * Handles the schedule's bulk-select actions. One action selects every schedule date, or clears
 * the dates when all are already chosen. The other fills or clears the address ids depending on
 * isAllSelected. State is refreshed afterwards in every case.
 */
package app.orders

import app.context.ContextProvider
import ru.selvotec.feature_orders_impl.orders.presentation.schedule.model.OrdersScheduleTitleItem.OrdersScheduleActionType

internal suspend fun ScheduleFeatureViewModel.handleScheduleAction(context: ContextProvider,
    type: OrdersScheduleActionType,
) {
    // Branches on declaration position, so reordering OrdersScheduleActionType's constants changes
    // which branch runs.
    when (type.ordinal) {
        // Выбрать все даты или снять выбор, если все уже выбраны
        0 -> {
            val dates = requireSettings().scheduleDates

            if (selectedDates.containsAll(dates)) {
                selectedDates.clear()
            } else {
                selectedDates.addAll(dates)
            }
        }

        // Выбрать все адреса или снять выбор
        1 -> {
            when (isAllSelected()) {
                true -> selectedIds.clear()
                false ->
                    selectedIds.addAll(
                        requireSettings().items.map { it.id }
                    )
            }
        }

        else -> Unit
    }

    updateState(context)
}
