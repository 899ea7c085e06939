package wallet.storage

import app.news.loader.NewsCallDelegate
import data.CacheHolderIm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchBalanceTotals(private val interactor: CacheHolderIm) {
    suspend operator fun invoke() =
        withContext(Dispatchers.IO, NewsCallDelegate(interactor.dataSource))
}
