/*
 * Loads the home module types on the IO dispatcher from the owner's cache and returns the loader's
 * result.
 */
package app.home

import circuit.breaker.CacheHolder as HomeInteractor
import app.home.modules.HomeModuleTypesLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadModulesCoroutine(
    private val owner: HomeInteractor,
) {
    suspend fun run() = withContext(Dispatchers.IO) {
        HomeModuleTypesLoader(owner.cache).load()
    }
}
