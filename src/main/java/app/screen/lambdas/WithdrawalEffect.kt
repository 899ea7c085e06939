/*
 * Turns a tapped balance into at most one navigation side effect. When withdrawal is allowed, it
 * goes to withdrawal with a source built from the balance's title, balance and id. Otherwise it
 * goes to a not-allowed notice that carries the balance's message.
 */
package app.screen.lambdas

import app.home.viewmodel.HomeState

import app.home2.BalanceItem
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import ru.selvotec.feature_balances_api.domain.model.BalanceModel
import ru.selvotec.feature_withdrawal_api.domain.model.WithdrawalSourceModel

class WithdrawalEffect(private val balanceItem: BalanceItem) {

    suspend operator fun invoke(syntax: SimpleSyntax<HomeState, SideEffect>) {
        if (balanceItem.isWithdrawalAllowed) {
            val sourceModel = WithdrawalSourceModel(
                name = balanceItem.title,
                balance = balanceItem.balance,
                balanceId = balanceItem.id
            )
            syntax.postSideEffect(NavigatedToWithdrawal(sourceModel))
        } else {
            val message: BalanceModel.MessageModel? = balanceItem.withdrawalNotAllowedMessage
            // Without a message nothing is posted, so a disallowed balance that has none leaves
            // the tap silent.
            if (message != null) {
                syntax.postSideEffect(NavigatedToWithdrawalNotAllowed(message))
            }
        }
    }
}
