package statements.presentation.state

import app.context.SimpleContext
import org.orbitmvi.orbit.syntax.simple.intent

/** DelayedStartLambda's first step: the statements whose cached copy changed status dropped (StateReducer 1). */
internal fun SignableStatementsState.dropBalanceByWithdrawStatus(): SignableStatementsState =
    StateReducer.DROP_CHANGED.reduce(SimpleContext(this))

/** The list's load, as ReloadStatementsAction and LoadNextPageCheck start it. */
fun StatementsViewModel.unwrapResult(forceRefresh: Boolean) = intent(false, UnwrapResultLambda(this, forceRefresh))
