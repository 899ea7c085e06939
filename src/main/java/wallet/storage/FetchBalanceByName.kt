package wallet.storage

import app.news.loader.NewsDetailsLoader
import data.CacheHolderIm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchBalanceByName(private val interactor: CacheHolderIm, private val name: String) {
    suspend operator fun invoke() =
        withContext(Dispatchers.IO, NewsDetailsLoader(interactor.dataSource, name))
}
