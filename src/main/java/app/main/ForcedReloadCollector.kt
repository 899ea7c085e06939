/*
 * Forwards the caller's reload flag unchanged to the view model's fetchAll.
 */
package app.main

import app.context.ContextProvider

internal suspend fun ForcedReloadCollector(
    vm: MainViewModel,
    context: ContextProvider,
    reload: Boolean,
) {
    vm.fetchAll(context, reload)
}
