/*
 * Runs a forced fetchAll between two reducers, applying refreshingReducer before it and
 * fallbackReducer after it returns.
 */
package app.main

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SingleShotEffectCollector(vm: MainViewModel, context: ContextProvider) {
    context.reduce(MoreLambdas.refreshingReducer)
    vm.fetchAll(context, true)
    context.reduce(MoreLambdas.fallbackReducer)
}
