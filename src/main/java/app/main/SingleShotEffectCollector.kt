package app.main

import app.context.ContextProvider
import com.bumptech.glide.M0

internal suspend fun SingleShotEffectCollector(vm: MainViewModel, context: ContextProvider) {
    // The refreshing reducer is applied before the reload and the fallback reducer after it
    // returns.
    context.M0(MoreLambdas.refreshingReducer)
    vm.fetchAll(context, forceReload = true)
    context.M0(MoreLambdas.fallbackReducer)
}
