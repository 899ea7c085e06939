/*
 * Fetches the confirmation status through the repository and picks the next step from the returned
 * sync state and abilities. The result is logged first. A failed fetch goes to handleFailure,
 * which reacts in the same way as ExecuteResultHandler's failure handling but uses ActionCallback
 * codes for server errors.
 */
package app.presentation

import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import app.orbit.unwrap.HashCombiner
import app.payment.ui.ErrorEvent
import app.result.DataResult
import app.result.Failure
import app.result.Success
import timber.log.Timber
import talbenex.model.TalbeNex
import app.talbenex.confirmation.ConfirmationStatusFetch

class SyncCheckHandler(
    private val viewModel: ResultViewModel,
) {
    suspend operator fun invoke() {
        val result = viewModel.repository.execute(ConfirmationStatusFetch(viewModel.repository, null))
        logResult(result)
        // The success value is cast to TalbeNex; another type throws ClassCastException.
        if (result is Success) {
            val profile = result.value as TalbeNex
            val isSyncing = profile.sync.inProcess
            val canStartSync = profile.abilities.canCheck
            // Cases: not syncing and canCheck calls unwrapResult. Syncing calls processResult
            // whatever canCheck is. Not syncing and no canCheck reports an IllegalStateException
            // via showError.
            if (!isSyncing && canStartSync) {
                viewModel.unwrapResult()
            } else if (isSyncing) {
                viewModel.processResult(profile)
            } else {
                val exception = IllegalStateException(
                    "Невозможно запустить синхронизацию и на момент открытия экрана синхронизация не в процессе!"
                )
                viewModel.showError(exception)
            }
        } else {
            handleFailure(result)
        }
    }

    private fun logResult(result: DataResult<*>) {
        val message = "unwrap: result "
        val tree = Timber.Forest
        tree.d(
            HashCombiner.tagMessage(tree, "ViewModelExecute", message, result)
        )
    }

    private fun handleFailure(result: DataResult<*>) {
        // A result that is not a Failure is ignored. Each error branch returns, so at most one
        // reaction fires per call.
        val failure = result as? Failure ?: return
        val error = failure.errorResult
        if (error is ApiError) {
            val errorModel = error.error
            val fields = errorModel.fields
            if (fields != null) {
                val firstMessage = fields.firstOrNull()?.messages?.firstOrNull()
                viewModel.setValue(viewModel.empty, 
                    Pair(fields, firstMessage ?: errorModel.detail ?: "")
                )
            } else {
                val title = errorModel.title
                val detail = errorModel.detail
                if (!title.isNullOrEmpty() || !detail.isNullOrEmpty()) {
                    viewModel.setValue(viewModel.dialog,
                        ErrorEvent(title ?: "", detail ?: "")
                    )
                } else {
                    viewModel.setUnit(viewModel.loading)
                }
            }
            return
        }
        if (error is ConnectionError) {
            viewModel.setUnit(viewModel.refresh)
            return
        }
        if (error is ServerError) {
            // Network, timeout and unknown server errors map to ActionCallback codes 6, 4 and 5.
            // Other types do nothing.
            when (error.type) {
                is NetworkError -> {
                    ActionCallback(viewModel, 6).invoke()
                }
                is TimeoutError  -> {
                    ActionCallback(viewModel, 4).invoke()
                }
                is UnknownError -> {
                    ActionCallback(viewModel, 5).invoke()
                }
            }
            return
        }
        if (error is InternalError) {
            // Internal errors need no reaction
        } else {
            if (error is CircuitBreakerError) {
                viewModel.setUnit(viewModel.success)
            }
        }
    }
}
