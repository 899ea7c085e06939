/*
 * Copies the chosen suggestion's street and coordinates into the owner's address, keeping its
 * other fields, then lets the owner collect events.
 */
package app.effects

import app.context.ContextProvider
import ru.selvotec.feature_dadata_api.domain.model.StreetSuggestionModel

class StreetSelectionHandler(private val owner: LocationAddressViewModel, private val street: StreetSuggestionModel) {
    suspend fun handle(flowValue: ContextProvider) {
        owner.address = owner.address.copy(street = street.street, coordinates = street.coordinates)
        owner.collectEvents(flowValue)
    }
}
