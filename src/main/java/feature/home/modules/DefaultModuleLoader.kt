/*
 * Loads every home module type except BALANCE_LIST by running the module-type coroutine on one
 * cache holder; the action is ignored, so a refresh refetches the whole module.
 */
package feature.home.modules

import app.home.LoadModuleTypeCoroutine
import app.result.DataResult
import app.result.Idle
import app.result.Success
import circuit.breaker.CacheHolder
import ru.selvotec.feature_home.domain.model.HomeModuleType
import ru.selvotec.feature_home.presentation.requesters.HomeModuleRequester

internal class DefaultModuleLoader(
    private val source: CacheHolder,
) : HomeModuleLoader {
    override fun canHandle(moduleType: HomeModuleType): Boolean {
        return moduleType != HomeModuleType.BALANCE_LIST
    }

    override suspend fun load(
        info: HomeModuleLoadInfo,
        action: HomeModuleRequester.Action
    ): LoadResult {
        val res = source.execute { LoadModuleTypeCoroutine(source, info.moduleType).run() }
        // Idle maps to a Success with a null value rather than to a failure; any other non-Success
        // result is a Failure.
        return when (res) {
            is Success -> LoadResult.Success(res.value)
            is Idle -> LoadResult.Success(null)
            else -> LoadResult.Failure
        }
    }
}
