/*
 * Dispatches the NavigatedToSearch instance and keeps no state of its own.
 */
package app.effects

import app.context.ContextProvider

class CityFlowHandler {
    suspend fun handle(flowValue: ContextProvider) { flowValue.dispatch(NavigatedToSearch.INSTANCE) }
}
