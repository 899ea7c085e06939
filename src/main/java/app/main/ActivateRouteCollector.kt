/*
 * Delegates to the view model's fetchAll, always passing true.
 */
package app.main

import app.context.ContextProvider

internal suspend fun ActivateRouteCollector(vm: MainViewModel, context: ContextProvider) {
    vm.fetchAll(context, true)
}
