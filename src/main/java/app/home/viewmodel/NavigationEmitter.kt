/*
 * Emits the NavigationTarget event through the given context on each call.
 */
package app.home.viewmodel

import app.context.ContextProvider

class NavigationEmitter {

    suspend fun emit(context: ContextProvider) {
        context.emit(NavigationTarget)
    }
}
