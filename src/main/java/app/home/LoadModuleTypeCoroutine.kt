/*
 * Loads one home module type on the IO dispatcher by handing the owner's cache and the type to
 * HomeModulesLoader, and returns the load result.
 */
package app.home

import circuit.breaker.CacheHolder as HomeInteractor
import app.home.modules.HomeModulesLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.selvotec.feature_home.domain.model.HomeModuleType

class LoadModuleTypeCoroutine(
    private val owner: HomeInteractor,
    private val moduleType: HomeModuleType,
) {
    suspend fun run() = withContext(Dispatchers.IO) {
        HomeModulesLoader(owner.cache, moduleType).load()
    }
}
