package withdrawal.interactor

import app.result.DataResult
import app.withdrawal.mapper.WithdrawalMapper
import app.withdrawal.usecase.LoadWithdrawalPreviewUseCase
import base.BaseInteractor
import domain.RequisiteModel
import ru.selvotec.feature_withdrawal_impl.domain.model.WithdrawalPreviewModel
import withdrawal.api.WithdrawalApi
import java.math.BigDecimal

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
     * [requisite] would cost: the commission and the amount with it.
     */
    suspend fun preview(balanceId: Long?, requisite: RequisiteModel, amount: BigDecimal): DataResult<WithdrawalPreviewModel> =
        execute { LoadWithdrawalPreviewUseCase(api, mapper)(balanceId, requisite.id, amount) }
}
