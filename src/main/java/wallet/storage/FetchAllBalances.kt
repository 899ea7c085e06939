package wallet.storage

import app.news.loader.NewsListLoader
import data.CacheHolderIm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchAllBalances(private val interactor: CacheHolderIm) {
    /**
     * Runs the loader on the IO dispatcher so the data source is not read on the caller's thread.
     */
    suspend operator fun invoke() =
        withContext(Dispatchers.IO, NewsListLoader(interactor.dataSource))
}
