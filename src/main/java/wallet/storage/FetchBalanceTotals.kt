/*
 * Callable that runs NewsCallDelegate.markAllRead on the IO dispatcher and returns its result. The
 * holder's dependency must be a CacheDao.
 */
package wallet.storage

import app.news.loader.NewsCallDelegate
import app.config.CacheDao
import app.news.NewsApi
import circuit.breaker.CacheHolder as CacheHolderIm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchBalanceTotals(private val interactor: CacheHolderIm) : suspend () -> Any? {
    override suspend operator fun invoke() =
        withContext(Dispatchers.IO) { NewsCallDelegate(interactor.dependency as CacheDao<NewsApi>).markAllRead() }
}
