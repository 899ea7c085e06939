package finance.sync

import app.result.DataResult
import java.math.BigDecimal
import ru.selvotec.feature_withdrawal_impl.domain.model.WithdrawalPreviewModel
import withdrawal.interactor.WithdrawalInteractor

/**
 * The withdrawal request that WithdrawalSubmitter runs: [amount] from balance [balanceId] (null: the
 * profile's balance) to requisite [requisiteId], through the screen's interactor.
 */
class SaveAmountWithDateCoroutine(
    private val source: WithdrawalInteractor,
    private val balanceId: Long?,
    private val requisiteId: Long,
    private val amount: BigDecimal,
) : suspend () -> DataResult<Unit> {
    override suspend fun invoke(): DataResult<Unit> = source.withdraw(balanceId, requisiteId, amount)
}

/** The commission preview of the same withdrawal, that WithdrawalPreviewLoader runs. */
class WithdrawalPreviewCoroutine(
    private val source: WithdrawalInteractor,
    private val balanceId: Long?,
    private val requisiteId: Long,
    private val amount: BigDecimal,
) : suspend () -> DataResult<WithdrawalPreviewModel> {
    override suspend fun invoke(): DataResult<WithdrawalPreviewModel> = source.preview(balanceId, requisiteId, amount)
}
