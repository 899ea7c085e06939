package rejectionviewmodel

import app.payment.ui.ChannelViewModel
import app.statements3.StatementLoadingCoroutine
import app.statements3.StatementResultCoroutine
import app.statements3.StatementsState
import circuit.breaker.CacheHolder
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.viewmodel.container

/**
 * Rejects statement [statementId] with the typed reason: one approval step of it when [documentId]
 * (the approval) is given, else the whole statement. Its blocks are the first commit's
 * app.statements3 coroutines, which call it StatementsViewModel.
 */
class StatementRejectionViewModel(
    val statementId: String,
    val documentId: String?,
    val requestExecutor: CacheHolder,
) : ChannelViewModel(), ContainerHost<StatementsState, Any> {

    override val container: Container<StatementsState, Any> = container(StatementsState(null, false, false, ""))

    fun onReasonChanged(text: String) = intent { with(StatementLoadingCoroutine(this@StatementRejectionViewModel, text)) { run() } }

    /** Sends the reason the state holds ([onReasonChanged] keeps it as typed). */
    fun reject(@Suppress("UNUSED_PARAMETER") comment: String) = intent { with(StatementResultCoroutine(this@StatementRejectionViewModel)) { run() } }
}
