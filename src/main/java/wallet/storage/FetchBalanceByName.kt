/*
 * Callable that loads the details for the given name with NewsDetailsLoader on the IO dispatcher.
 * The holder's dependency must be a CacheDao, or the cast throws.
 */
package wallet.storage

import app.news.loader.NewsDetailsLoader
import circuit.breaker.CacheHolder as CacheHolderIm
import app.config.CacheDao
import app.news.NewsApi
import app.news2.NewsDetailsModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchBalanceByName(private val interactor: CacheHolderIm, private val name: String) : suspend () -> NewsDetailsModel {
    override suspend operator fun invoke() =
        withContext(Dispatchers.IO) { NewsDetailsLoader(interactor.dependency as CacheDao<NewsApi>, name).load() }
}
