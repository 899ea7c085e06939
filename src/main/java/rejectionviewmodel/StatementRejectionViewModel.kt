package rejectionviewmodel

import app.payment.ui.ChannelViewModel
import app.statements3.ShowStatementAction
import circuit.breaker.CacheHolder
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import app.media.fetch.RequestByTwoStringsReversed
import app.media.fetch.RequestWithThreeStringsAlt

/** The rejection screen's state: whether the typed reason may be sent. */
data class StatementRejectionState(val canReject: Boolean)

/**
 * Rejects statement [statementId] with a typed reason: one approval step of it when [approvalId]
 * is given (the approver's rejection), else the whole statement. On success the screen is told to
 * report the rejection to its opener and close (SideEffectAdapter case 6); a failure is shown
 * through the base's error events.
 */
class StatementRejectionViewModel(
    private val statementId: String,
    private val approvalId: String?,
    private val repository: CacheHolder,
) : ChannelViewModel(), ContainerHost<StatementRejectionState, Any> {

    override val container: Container<StatementRejectionState, Any> = container(StatementRejectionState(false))

    fun onReasonChanged(text: String) = intent {
        reduce { state.copy(canReject = text.isNotBlank()) }
    }

    fun reject(comment: String) = intent {
        repository.execute {
            if (approvalId == null) RequestByTwoStringsReversed(repository, statementId, comment)
            else RequestWithThreeStringsAlt(repository, statementId, approvalId, comment)
        }.unwrap { dispatch(ShowStatementAction) }
    }
}
