/*
 * Emits the ClearTarget event through the given context on each call.
 */
package app.home.viewmodel

import app.context.ContextProvider

class ClearEmitter {

    suspend fun emit(context: ContextProvider) {
        context.emit(ClearTarget)
    }
}
