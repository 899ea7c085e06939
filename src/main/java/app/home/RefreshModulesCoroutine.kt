/*
 * Runs BannersViewedSender on the owner's cache on the IO dispatcher and suspends until sending
 * finishes; unlike the loaders, it returns Unit.
 */
package app.home

import circuit.breaker.CacheHolder as HomeInteractor
import app.home.modules.BannersViewedSender
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RefreshModulesCoroutine(
    private val owner: HomeInteractor,
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            BannersViewedSender(owner.cache).send()
        }
    }
}
