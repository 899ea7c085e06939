package app.media.fetch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import circuit.breaker.CacheHolder
import statements.network.StatementDocumentDownloader

/**
 * Parameter order differs from the loader's: the download takes second (statement), third (attachment), first (file name).
 */
internal suspend fun RequestWithThreeStrings(
    store: CacheHolder,
    second: String,
    third: String,
    first: String
): Any? = withContext(Dispatchers.IO) { StatementDocumentDownloader(store.statements, second, third, first)() }
