/*
 * Turns a chosen balance id into a replenishment source, either a loaded balance or the bank card,
 * and posts it as a NavigatedBack side effect.
 */
package app.replenishment.balances

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import ru.selvotec.feature_replenishment_impl.domain.model.ReplenishmentSource
import ru.selvotec.feature_balances_api.domain.model.BalanceModel

// A balance id of -1 stands for the bank card
suspend fun SimpleSyntax<ReplenishmentSourcesState, ReplenishmentSourcesSideEffect>.selectBalanceSourceAction(
    balanceId: Long,
    viewModel: ReplenishmentSourcesViewModel
) {
    val source = if (balanceId != (-1).toLong()) {
        val balance = (viewModel.balances as List<BalanceModel>).firstOrNull { it.id == balanceId }
        // An id that isn't among the loaded balances throws IllegalStateException, so no side
        // effect is posted.
        checkNotNull(balance) { "balance with id $balanceId must exist" }
        ReplenishmentSource.Balance(balance)
    } else {
        ReplenishmentSource.BankCard
    }

    postSideEffect(NavigatedBack(source))
}
