/*
 * Stores a chosen city suggestion as the owner's address, then lets the owner collect events.
 */
package app.effects

import app.context.ContextProvider
import ru.selvotec.feature_dadata_api.domain.model.CitySuggestionModel
import ru.selvotec.feature_orders_api.domain.model.ContractorSettingsModel

class CitySelectionHandler(private val owner: LocationAddressViewModel, private val city: CitySuggestionModel) {
    suspend fun handle(flowValue: ContextProvider) {
        // Starting from a fresh AddressModel drops any street or coordinates left from an earlier
        // choice.
        owner.address = ContractorSettingsModel.AddressModel("", "", null)
        owner.address = owner.address.copy(city = city.city)
        owner.collectEvents(flowValue)
    }
}
