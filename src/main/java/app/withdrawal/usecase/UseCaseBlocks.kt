/*
 * The withdrawal use cases as the first commit's finance.sync requests start them on the IO
 * dispatcher (withContext(Dispatchers.IO, LoadBannerUseCase(dao, null)), ...): each a block over the
 * withdrawal API that the holder's dao carries, in the arguments' order of those lines.
 */
package app.withdrawal.usecase

import app.scripting.PropertyDao
import app.withdrawal.mapper.LimitsMapper
import app.withdrawal.mapper.WithdrawalMapper
import java.math.BigDecimal
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

fun LoadBannerUseCase(dao: PropertyDao, completion: Continuation<*>?): suspend CoroutineScope.() -> Any? =
    { LoadBannerUseCase(dao.api)() }

fun LoadLimitsUseCase(dao: PropertyDao, balanceId: Long, completion: Continuation<*>?): suspend CoroutineScope.() -> Any? =
    { LoadLimitsUseCase(dao.api, LimitsMapper())(balanceId) }

fun LoadWithdrawalSettingsUseCase(dao: PropertyDao, balanceId: Long, requisiteId: Long, completion: Continuation<*>?): suspend CoroutineScope.() -> Any? =
    { LoadWithdrawalSettingsUseCase(dao.api, WithdrawalMapper(LimitsMapper()))(balanceId, requisiteId) }

/** The fee preview of [amount] from balance [balanceId] (null: the profile's balance) to requisite [requisiteId]. */
fun LoadWithdrawalPreviewUseCase(requisiteId: Long, balanceId: Long?, amount: BigDecimal, completion: Continuation<*>?, dao: PropertyDao): suspend CoroutineScope.() -> Any? =
    { LoadWithdrawalPreviewUseCase(dao.api, WithdrawalMapper(LimitsMapper()))(balanceId, requisiteId, amount) }

/** The withdrawal itself, with the preview's arguments; its answer is the ApiResult of the post. */
fun SubmitWithdrawalUseCase(requisiteId: Long, balanceId: Long?, amount: BigDecimal, completion: Continuation<*>?, dao: PropertyDao): suspend CoroutineScope.() -> Any? =
    { SubmitWithdrawalUseCase(dao.api)(balanceId, requisiteId, amount) }
