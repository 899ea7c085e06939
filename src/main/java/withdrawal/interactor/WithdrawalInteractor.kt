package withdrawal.interactor

import app.result.DataResult
import app.withdrawal.mapper.WithdrawalMapper
import app.network.callbacks.ApiResult
import app.withdrawal.usecase.LoadWithdrawalPreviewUseCase
import app.withdrawal.usecase.SubmitWithdrawalUseCase
import base.BaseInteractor
import ru.selvotec.feature_withdrawal_impl.domain.model.WithdrawalPreviewModel
import withdrawal.api.WithdrawalApi
import java.math.BigDecimal
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException
import retrofit2.Response

/**
 * The withdrawal screen's interactor: the withdrawal API with the mappers its use cases share
 * (the screen's items are built by app.ui.mappers.StateReducer over it).
 */
class WithdrawalInteractor(
    val api: WithdrawalApi,
    val mapper: WithdrawalMapper,
) : BaseInteractor() {

    /**
     * What a withdrawal of [amount] from balance [balanceId] (null: the profile's balance) to
     * requisite [requisiteId] would cost: the commission and the amount with it.
     */
    suspend fun preview(balanceId: Long?, requisiteId: Long, amount: BigDecimal): DataResult<WithdrawalPreviewModel> =
        execute { LoadWithdrawalPreviewUseCase(api, mapper)(balanceId, requisiteId, amount) }

    /**
     * Withdraws [amount] from balance [balanceId] (null: the profile's balance) to requisite
     * [requisiteId]; a refusal comes back as the server's error (ApiError with its message), a lost
     * connection as ConnectionError.
     */
    suspend fun withdraw(balanceId: Long?, requisiteId: Long, amount: BigDecimal): DataResult<Unit> = execute {
        when (val result = SubmitWithdrawalUseCase(api)(balanceId, requisiteId, amount)) {
            is ApiResult.Success -> Unit
            is ApiResult.Failure -> if (result.code < 400) throw java.net.SocketException(result.error)
                else throw HttpException(Response.error<Unit>(result.code, result.error.orEmpty().toResponseBody()))
        }
    }
}
