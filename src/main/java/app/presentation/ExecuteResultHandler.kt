/*
 * Loads the profile, moves the legal form to id 2 through ContractorSyncJob when it differs, and
 * then starts the confirmation status check in SyncCheckHandler. Each DataResult is logged with
 * Timber before it is acted on. Failures go to handleFailure, which turns the error kind into a
 * view model signal or a RefreshActionRunner action. The action codes it receives keep a failed
 * profile load apart from a failed sync. The status check is launched in viewModelScope, so invoke
 * returns without waiting for it.
 */
package app.presentation

import androidx.lifecycle.viewModelScope
import app.companies.sync.RefreshActionRunner
import app.contractor.sync.ContractorSyncJob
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
import com.bumptech.glide.d_2
import kotlinx.coroutines.launch
import timber.log.Timber
import profile.ProfileModel
import ru.selvotec.feature_analytics.events.WorkerAnalyticsEvent

class ExecuteResultHandler(
    private val viewModel: ResultViewModel,
) {
    suspend operator fun invoke() {
        val profileResult = viewModel.router.getProfile(null, false)
        logResult(profileResult)
        // Starts as the profile result and is replaced by the sync result, so the check below sees
        // the outcome of the sync.
        var resultData: DataResult<*> = profileResult
        if (profileResult is Success) {
            val profileModel = profileResult.value as ProfileModel
            // Only a legal form other than id 2 runs the sync. For example, id 1 runs
            // ContractorSyncJob with 2, while id 2 goes straight to the status check.
            if (profileModel.legalForm.id != 2L) {
                val synchronizeResult = viewModel.requisiteViewModel.safeCall {
                    ContractorSyncJob(viewModel.requisiteViewModel, 2L).run()
                }
                logResult(synchronizeResult)
                resultData = synchronizeResult
            } else {
                // Legal form is already the target one: go straight to the status check
                viewModel.viewModelScope.launch {
                    SyncCheckHandler(viewModel).invoke()
                }
                return
            }
        } else {
            // Profile load failed: codes 22, 23 and 24 go to the timeout, unknown and network
            // server-error actions.
            handleFailure(profileResult, 22, 23, 24)
            return
        }
        if (resultData is Success) {
            viewModel.analyticsManager.logEvent(WorkerAnalyticsEvent.LEGAL_FORM_CHANGED, null)
            // Launched, not awaited, so invoke finishes before SyncCheckHandler completes.
            viewModel.viewModelScope.launch {
                SyncCheckHandler(viewModel).invoke()
            }
        } else {
            handleFailure(resultData, 26, 27, 28)
        }
    }

    private fun logResult(result: DataResult<*>) {
        val message = "unwrap: result "
        val tree = Timber.Forest
        tree.d(
            HashCombiner.tagMessage(tree, "ViewModelExecute", message, result)
        )
    }

    private fun handleFailure(
        result: DataResult<*>,
        timeoutAction: Int,
        unknownAction: Int,
        networkAction: Int,
    ) {
        // A result that is not a Failure is ignored. Error kinds are checked in order and each
        // branch returns, so at most one reaction fires. ServerError types outside the three
        // listed and unlisted error classes produce none.
        val failure = result as? Failure ?: return
        val error = failure.errorResult
        if (error is ApiError) {
            val errorModel = error.error
            val fields = errorModel.fields
            if (fields != null) {
                // Takes the first field's first message, then falls back to detail and then to an
                // empty string. For example, an empty messages list with detail "Bad" gives "Bad".
                val firstMessage = fields.firstOrNull()?.messages?.firstOrNull()
                viewModel.setValue(viewModel.empty, 
                    Pair(fields, firstMessage ?: errorModel.detail ?: "")
                )
            } else {
                val title = errorModel.title
                val detail = errorModel.detail
                // Shows a dialog when title or detail has text, with a null one replaced by an
                // empty string. Only if both are empty is the loading signal set.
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
            when (error.type) {
                is NetworkError -> {
                    RefreshActionRunner(viewModel, networkAction).invoke()
                }
                is TimeoutError  -> {
                    RefreshActionRunner(viewModel, timeoutAction).invoke()
                }
                is UnknownError -> {
                    RefreshActionRunner(viewModel, unknownAction).invoke()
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
