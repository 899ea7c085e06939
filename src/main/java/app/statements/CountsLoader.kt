/*
 * Requests the statement counters from the navigator; on success it pushes the awaiting-approval
 * count to the shared holder and reduces the counters into screen state, a failure goes to
 * postFailure, and any other result is ignored.
 */
package app.statements

import mvi.IntentScope as ContextProvider
import app.result.Failure
import app.result.Success
import app.context.SimpleContext

/**
 * Загрузка счётчиков выписок.
 */
internal suspend fun countsLoader(
    viewModel: StatementsViewModel,
    intent: ContextProvider,
) {
    val result = viewModel.navigator.loadCounts()
    AppLogger.tag("BaseOrbitViewModel").d("unwrap: result $result")
    when (result) {
        is Success -> {
            // Счётчик ожидающих согласования уходит в общий холдер.
            PendingErrorHolder.update(result.value.awaitingApproveCount)
            // The reducer runs against the current state wrapped in a SimpleContext, and what it
            // returns becomes the new state.
            intent.reduceState { CountsReducer(result.value, 0).reduce(SimpleContext(this)) }
        }
        is Failure -> postFailure(
            viewModel,
            result.errorResult,
            { StatementsEvent.ShowEmptyState },
            { StatementsEvent.RetryAction },
            { StatementsEvent.ShowEmptyState },
        )
        else -> Unit
    }
}
