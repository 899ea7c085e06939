package finance.sync

import app.network.callbacks.ApiResult
import app.result.DataResult
import circuit.breaker.CacheHolder
import java.math.BigDecimal
import java.net.SocketException
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException
import retrofit2.Response
import ru.selvotec.feature_withdrawal_impl.domain.model.WithdrawalPreviewModel

/**
 * The withdrawal request that WithdrawalSubmitter runs: saveAmountWithDate's post of [amount] from
 * balance [companyId] (null: the profile's balance) to requisite [requisiteId]; a refusal comes back
 * as the server's error (ApiError with its message), no answer as ConnectionError.
 */
class SaveAmountWithDateCoroutine(
    private val source: CacheHolder,
    private val companyId: Long?,
    private val requisiteId: Long,
    private val amount: BigDecimal,
) : suspend () -> DataResult<Unit> {
    override suspend fun invoke(): DataResult<Unit> = source.execute {
        when (val result = saveAmountWithDate(source, companyId, requisiteId, amount) as ApiResult<*>) {
            is ApiResult.Success -> Unit
            is ApiResult.Failure -> if (result.code < 400) throw SocketException(result.error)
                else throw HttpException(Response.error<Unit>(result.code, result.error.orEmpty().toResponseBody()))
        }
    }
}

/** The commission preview of the same withdrawal (saveAmount), that WithdrawalPreviewLoader runs. */
class WithdrawalPreviewCoroutine(
    private val source: CacheHolder,
    private val companyId: Long?,
    private val requisiteId: Long,
    private val amount: BigDecimal,
) : suspend () -> DataResult<WithdrawalPreviewModel> {
    override suspend fun invoke(): DataResult<WithdrawalPreviewModel> =
        source.execute { saveAmount(source, companyId, requisiteId, amount) as WithdrawalPreviewModel }
}
