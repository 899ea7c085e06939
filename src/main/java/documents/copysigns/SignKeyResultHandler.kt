/*
 * Sends one sign-key request through the view model's repository and turns the result into a
 * single view-model event. Success fires doneCommand. API errors go to the field-error value,
 * closeCommand or the error event. Connection and circuit-breaker failures fire retry and reload.
 * Server errors run one of three CopySignsErrorLambda actions. The loading flag is cleared last.
 */
package documents.copysigns

import app.documents.SignKeysRequest
import app.documents.signKeys
import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import timber.log.Timber
import app.result.Failure
import app.result.Idle
import app.result.Success
import ru.selvotec.feature_documents_api.domain.model.SignKeyInfo
import app.payment.ui.ErrorEvent
import app.payment.ui.ObservableViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SignKeyResultHandler(
    private val `$this`: CopySignsViewModel,
    private val action: SignKeyInfo
) : suspend (CoroutineScope) -> Unit {
    /** The form CopySignsDialogLambda starts it in: a coroutine block launched in the view model's scope. */
    constructor(viewModel: CopySignsViewModel, action: SignKeyInfo, completion: Continuation<*>?) : this(viewModel, action)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // The repository is passed both as the receiver of signKeys and inside the request it
        // builds.
        val result = action.let { `$this`.repository.signKeys(SignKeysRequest(`$this`.repository, it)) }
        Timber.d("ViewModelExecute", "unwrap: result ${result}")
        val `$receiver` = `$this`
        if (result is Success<*>) {
            ObservableViewModel.setUnit(`$this`.doneCommand)
        } else if (result !is Idle && result is Failure) {
            val failure = result.errorResult
            if (failure is ApiError) {
                val fields = failure.error.fields
                val detail = failure.error.detail
                if (fields != null) {
                    // The pair's message is the first message of the first field, else detail,
                    // else "". For example, a first field with messages ["bad key"] gives "bad
                    // key", and a first field with no messages falls back to detail.
                    val fieldErrors = Pair(fields, fields.firstOrNull()?.messages?.firstOrNull() ?: detail ?: "")
                    ObservableViewModel.setValue(`$receiver`.empty, fieldErrors)
                } else if (failure.error.title.isNullOrEmpty() && detail.isNullOrEmpty()) {
                    ObservableViewModel.setUnit(`$receiver`.closeCommand)
                } else {
                    ObservableViewModel.setValue(
                        `$receiver`.error,
                        ErrorEvent(failure.error.title ?: "", detail ?: "")
                    )
                }
            } else if (failure is ConnectionError) {
                ObservableViewModel.setUnit(`$receiver`.retryCommand)
            } else if (failure is ServerError) {
                val errorType = failure.type
                // Each ServerError type maps to its own lambda index: NetworkError to 2,
                // TimeoutError to 0 and UnknownError to 1. Any other type triggers none of them.
                val errorLambda1 = CopySignsErrorLambda(`$receiver`, 0)
                val errorLambda2 = CopySignsErrorLambda(`$receiver`, 1)
                val errorLambda3 = CopySignsErrorLambda(`$receiver`, 2)
                if (errorType is NetworkError) {
                    errorLambda3.invoke()
                } else if (errorType is TimeoutError) {
                    errorLambda1.invoke()
                } else if (errorType is UnknownError) {
                    errorLambda2.invoke()
                }
            } else if (failure is InternalError) {
                // internal errors get no reaction here
            } else if (failure is CircuitBreakerError) {
                ObservableViewModel.setUnit(`$receiver`.reloadCommand)
            }
        }
        // This runs after every branch, including Idle and unmatched failures, but not if signKeys
        // throws.
        ObservableViewModel.setStateValue(`$this`.isLoading, false)
    }
}
