package app.effects

import app.context.ContextProvider

class AddressSaveHandler(private val owner: LocationAddressViewModel) {
    suspend fun save(flowValue: ContextProvider) {
        // Loading is shown only while the address resolves; events are collected after it is
        // switched off.
        flowValue.bind(BindingFunction.LOADING_ON)
        owner.resolveCurrentAddress(flowValue)
        flowValue.bind(BindingFunction.LOADING_OFF)
        owner.collectEvents(flowValue)
    }
}
