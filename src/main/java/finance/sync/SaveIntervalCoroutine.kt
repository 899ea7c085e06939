/*
 * Runs LoadWithdrawalSettingsUseCase for an account and period on the IO dispatcher, using the
 * holder's dao cast to PropertyDao, and returns its untyped result.
 */
package finance.sync

import app.scripting.PropertyDao
import app.withdrawal.usecase.LoadWithdrawalSettingsUseCase
import circuit.breaker.CacheHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveInterval(holder: CacheHolder, accountId: Long, period: Long): Any? {
    val dao = holder.dao as PropertyDao
    return withContext(
        Dispatchers.IO,
        LoadWithdrawalSettingsUseCase(dao, accountId, period, null)
    )
}
