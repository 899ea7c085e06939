/*
 * Runs LoadLimitsUseCase for one account on the IO dispatcher, using the holder's dao cast to
 * PropertyDao, and returns its untyped result.
 */
package finance.sync

import app.scripting.PropertyDao
import app.withdrawal.usecase.LoadLimitsUseCase
import circuit.breaker.CacheHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadSettingsById(holder: CacheHolder, accountId: Long): Any? {
    val dao = holder.dao as PropertyDao
    return withContext(
        Dispatchers.IO,
        LoadLimitsUseCase(dao, accountId, null)
    )
}
