/*
 * Reduces state with LOADING_ON, awaits the owner's resolveCurrentAddress on the provider's
 * locationSyntax, reduces with LOADING_OFF, and then calls collectEvents, in that order.
 */
package app.effects

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.reduce

class AddressSaveHandler(private val owner: LocationAddressViewModel) {
    suspend fun save(flowValue: ContextProvider) {
        flowValue.reduce(BindingFunction.LOADING_ON)
        owner.resolveCurrentAddress(flowValue.locationSyntax())
        flowValue.reduce(BindingFunction.LOADING_OFF)
        owner.collectEvents(flowValue)
    }
}
