/*
 * Runs LoadBannerUseCase on the IO dispatcher over the holder's dao, cast to PropertyDao, and
 * returns its untyped result.
 */
package finance.sync

import app.scripting.PropertyDao
import app.withdrawal.usecase.LoadBannerUseCase
import circuit.breaker.CacheHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadSettings(holder: CacheHolder): Any? {
    val dao = holder.dao as PropertyDao
    return withContext(
        Dispatchers.IO,
        LoadBannerUseCase(dao, null)
    )
}
