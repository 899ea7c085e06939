/*
 * Checks the streets list with ListChecks.test: when the check passes, the owner requests a
 * location; otherwise the provider dispatches NavigatedBack.
 */
package app.effects

import app.context.ContextProvider
import checks.ListChecks
import ru.selvotec.feature_dadata_api.domain.model.StreetSuggestionModel

class StreetListHandler(private val streets: MutableList<StreetSuggestionModel>, private val owner: LocationAddressViewModel) {
    suspend fun handle(flowValue: ContextProvider) {
        if (ListChecks.test(streets)) {
            owner.requestLocation(flowValue)
        } else {
            flowValue.dispatch(NavigatedBack.INSTANCE)
        }
    }
}
