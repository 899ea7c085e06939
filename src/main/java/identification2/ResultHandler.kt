/*
 * Runs signing setup for one request id through the keys repository and reacts to its failures.
 * Success and empty results need no handling here. Failures follow the same error routing as the
 * identification handler, but the dismissal check takes the request id. As a suspend
 * (CoroutineScope) -> Unit, it can be launched as a coroutine block. Its extra constructor drops
 * the continuation. Whatever the outcome, it finishes by resetting keysState.
 */
package identification2

import app.documents.SigningSetupAction
import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import app.payment.ui.ErrorEvent
import app.polling.LoggingTree
import app.result.Empty
import app.result.Failure
import app.result.Success
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class ResultHandler(
    private val viewModel: IdentificationViewModel,
    private val requestId: Long
) : suspend (CoroutineScope) -> Unit {
    /** The form the view model's Java starts it in: (view model, request id, completion). */
    constructor(viewModel: IdentificationViewModel, requestId: Long, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(viewModel, requestId)

    override suspend fun invoke(scope: CoroutineScope) = invoke()


    suspend operator fun invoke() {
        // The repository runs a block that builds a SigningSetupAction for this request id and
        // invokes it at once.
        val result = viewModel.keysRepository.execute { SigningSetupAction(viewModel.keysRepository, requestId)() }
        LoggingTree.tag("ViewModelExecute")
        LoggingTree.d("unwrap: result $result")
        when (result) {
            is Success<*> -> {}

            is Empty -> {}

            is Failure<*> -> when (result.obj) {
                is ApiError -> {
                    val error = (result.obj as ApiError).error

                    // The keys error handler (isDismissed: the status shows the keys error) answers
                    // whether it took the error; the other branches call it but ignore its answer.
                    if (!viewModel.isDismissed(requestId)) {
                        // The fields list, when present, wins over title and detail. Its first
                        // field's first message becomes the label, or else the detail, or else "".
                        if (error.fields != null) {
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
                }

                is ConnectionError -> {
                    // Only API errors depend on the answer of this check
                    viewModel.isDismissed(requestId)
                    viewModel.refresh.value = Unit
                }

                is ServerError -> {
                    // The safe cast only guards the lookup of the type; a null type does nothing.
                    when ((result.obj as? ServerError)?.type) {
                        is NetworkError -> viewModel.launchLoad()
                        is UnknownError -> viewModel.launchLoad()
                        is TimeoutError -> viewModel.launchLoad()
                        null -> Unit
                    }
                    viewModel.isDismissed(requestId)
                }

                is InternalError -> {}

                null -> viewModel.isDismissed(requestId)

                is CircuitBreakerError -> {
                    viewModel.isDismissed(requestId)
                    viewModel.error.value = Unit
                }
            }
        }
        // This runs after every branch, success and empty included. It pairs false with the
        // identification state as it stands now.
        viewModel.keysState.value = false to viewModel.identificationState.value
    }
}
