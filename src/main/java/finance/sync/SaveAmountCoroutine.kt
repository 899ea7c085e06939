/*
 * Runs LoadWithdrawalPreviewUseCase on the IO dispatcher with the amount, nullable account id and
 * fee, passing the PropertyDao-cast dao last, and returns its untyped result.
 */
package finance.sync

import app.scripting.PropertyDao
import app.withdrawal.usecase.LoadWithdrawalPreviewUseCase
import circuit.breaker.CacheHolder
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveAmount(holder: CacheHolder, accountId: Long?, amount: Long, fee: BigDecimal): Any? {
    val dao = holder.dao as PropertyDao
    return withContext(
        Dispatchers.IO,
        LoadWithdrawalPreviewUseCase(amount, accountId, fee, null, dao)
    )
}
