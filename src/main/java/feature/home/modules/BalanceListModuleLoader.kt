/*
 * Loads the balance list home module from one of two cache holders. A first load, or any action
 * other than REFRESH, runs the module-type coroutine on listSource and keeps only the balances of
 * the returned model. A refresh of a module that already has a value reloads refreshSource's cache
 * and passes its value on unchanged. Any result other than Success becomes LoadResult.Failure.
 */
package feature.home.modules

import app.home.LoadModuleTypeCoroutine
import app.result.DataResult
import app.result.Success
import app.tasks.ReloadCacheTask
import circuit.breaker.CacheHolder
import app.home.model.BalanceListModuleModel
import ru.selvotec.feature_home.domain.model.HomeModuleType
import ru.selvotec.feature_home.presentation.requesters.HomeModuleRequester

internal class BalanceListModuleLoader(
    private val listSource: CacheHolder,
    private val refreshSource: CacheHolder,
) : HomeModuleLoader {
    /**
     * Claims only BALANCE_LIST, exactly the type DefaultModuleLoader rejects, so the two loaders
     * split all types between them.
     */
    override fun canHandle(moduleType: HomeModuleType): Boolean {
        return moduleType == HomeModuleType.BALANCE_LIST
    }

    override suspend fun load(
        info: HomeModuleLoadInfo,
        action: HomeModuleRequester.Action
    ): LoadResult {
        // Only an already loaded module is refreshed; otherwise the whole module is fetched
        return if (info.value == null || action != HomeModuleRequester.Action.REFRESH) {
            val res = listSource.execute { LoadModuleTypeCoroutine(listSource, info.moduleType).run() }
            if (res is Success) {
                LoadResult.Success((res.value as BalanceListModuleModel).balances)
            } else {
                LoadResult.Failure
            }
        } else {
            val res = refreshSource.execute(
                ReloadCacheTask(
                    source = refreshSource,
                    completion = null,
                ),
            )
            if (res is Success) {
                LoadResult.Success(res.value)
            } else {
                LoadResult.Failure
            }
        }
    }
}
