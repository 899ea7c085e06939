/*
 * Runs the identification request through the view model's repository and turns its outcome into
 * view model state. The class is a suspend (CoroutineScope) -> Unit, so it can be launched
 * directly as a coroutine block. The extra constructor takes a continuation and drops it. A
 * success stores the loaded identification and calls handleState. An empty result is logged and
 * posts an empty state. A failure is routed by error type: API errors become a field label, a
 * dialog or an empty signal unless the view model is dismissed. Connection errors trigger refresh,
 * retryable server errors relaunch loading, and circuit breaker errors set the error signal.
 */
package identification2

import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import app.identification.IdentificationRequestAction
import app.payment.ui.ErrorEvent
import app.polling.LoggingTree
import app.result.Empty
import app.result.Failure
import app.result.Success
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class IdentificationResultHandler(
        private val viewModel: IdentificationViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** The form the view model's Java starts it in: (view model, completion). */
    constructor(viewModel: IdentificationViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(viewModel)

    /**
     * The scope is not used; the call just forwards to the no-argument invoke.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()


    suspend operator fun invoke() {
        // The repository is passed both as the executor and into the action it executes.
        val result = viewModel.identificationRepository.execute(IdentificationRequestAction(viewModel.userId, viewModel.identificationRepository))
        LoggingTree.tag("ViewModelExecute")
        LoggingTree.d("unwrap: result $result")
        when (result) {
            is Success<*> -> {
                // This is assigned directly rather than posted, so the loaded state is already in
                // place when handleState runs next.
                viewModel.identificationState.value = IdentificationLoaded(result.obj)
                viewModel.handleState()
            }

            is Empty -> {
                LoggingTree.tree.e(Exception("Empty identification request"))
                viewModel.identificationState.postValue(IdentificationEmpty)
            }

            is Failure<*> -> when (result.obj) {

                is ApiError -> {
                    val error = (result.obj as ApiError).error

                    // This early return skips every label, dialog and empty signal for API errors
                    // while the view model is dismissed.
                    if (viewModel.isDismissed) return

                    if (error.fields != null) {
                        // The label text takes the first message of the first field, then the
                        // detail, then "". For example, an empty fields list makes firstOrNull
                        // null, so the detail is used.
                        val errorField = error.fields.firstOrNull()
                        val fieldTitle = errorField?.messages?.firstOrNull()
                                ?: error.detail
                                ?: ""

                        viewModel.label.value = error.fields to fieldTitle
                    } else if (!error.title.isNullOrEmpty() || !error.detail.isNullOrEmpty()) {
                        viewModel.dialog.value = ErrorEvent(
                                error.title ?: "",
                                error.detail ?: ""
                        )
                    } else {
                        viewModel.empty.value = Unit
                    }
                }

                is ConnectionError -> {
                    // Only API errors depend on the answer of this check
                    viewModel.isDismissed
                    viewModel.refresh.value = Unit
                }

                is ServerError -> {
                    // Network, unknown and timeout errors all relaunch loading; a null type does
                    // nothing.
                    when ((result.obj as? ServerError)?.type) {
                        is NetworkError -> viewModel.launchLoad()
                        is UnknownError -> viewModel.launchLoad()
                        is TimeoutError -> viewModel.launchLoad()
                        null -> Unit
                    }
                    viewModel.isDismissed
                }

                is InternalError -> {}

                null -> viewModel.isDismissed

                is CircuitBreakerError -> {
                    viewModel.isDismissed
                    viewModel.error.value = Unit
                }
            }

        }

    }

}
