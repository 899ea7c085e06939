/*
 * Dispatches NavigatedToSelectStreet with the city of the owner's current address.
 */
package app.effects

import app.context.ContextProvider

class AddressClearHandler(private val owner: LocationAddressViewModel) {
    suspend fun handle(flowValue: ContextProvider) { flowValue.dispatch(NavigatedToSelectStreet(owner.address.city)) }
}
