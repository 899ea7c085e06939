/*
 * Only emits a map error event to the scope and keeps no state.
 */
package app.actions

import app.context.ContextProvider

class ReloadContinuation() {
        suspend operator fun invoke(scope: ContextProvider) {
            scope.emit(OrdersMapEvent.MapError)
        }
    }
