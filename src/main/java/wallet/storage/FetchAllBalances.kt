/*
 * Callable that loads the news list with NewsListLoader on the IO dispatcher. The holder's
 * dependency is cast to CacheDao and fails if it is another type.
 */
package wallet.storage

import app.news.loader.NewsListLoader
import app.config.CacheDao
import app.news.NewsApi
import app.news2.NewsModel
import circuit.breaker.CacheHolder as CacheHolderIm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchAllBalances(private val interactor: CacheHolderIm) : suspend () -> List<NewsModel>? {
    override suspend operator fun invoke() =
        withContext(Dispatchers.IO) { NewsListLoader(interactor.dependency as CacheDao<NewsApi>).load() }
}
