/*
 * Dispatches NavigatedBackWithAddress with the owner's current address through the given context
 * provider.
 */
package app.effects

import app.context.ContextProvider

class AddressFlowCollector(private val owner: LocationAddressViewModel) {
    suspend fun collect(flowValue: ContextProvider) {
        flowValue.dispatch(NavigatedBackWithAddress(owner.address))
    }
}
