/*
 * Stores the chosen address on the view model, then calls updateState so the screen reflects it.
 */
package app.orders

import app.context.ContextProvider
import ru.selvotec.feature_orders_api.domain.model.ContractorSettingsModel.AddressModel

internal suspend fun ScheduleFeatureViewModel.selectAddress(
    context: ContextProvider,
    value: AddressModel,
) {
    addressModel = value
    updateState(context)
}
