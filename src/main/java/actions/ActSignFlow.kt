/*
 * Polls the act repository until the act leaves the pending-employee-signature group, then loads
 * the profile for the act's document and passes it to the view model's upload step. Progress is
 * written through reduce on the context provider: POLLING_FAILED when a poll fails or comes back
 * idle, otherwise FINISHED followed by a LoadingSignStatus side effect. Failed requests become UI
 * events on the view model. Field errors become error text and titled errors a dialog.
 * Circuit-breaker and connection errors become retry and empty-state events, and server errors an
 * ActionLambda call with a per-type code. Only a failed or idle poll ends the flow early.
 */
package actions

import app.context.ContextProvider
import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import events.ClearErrorEvent
import events.ShowEmptyStateEvent
import events.ShowErrorDialogEvent
import events.ShowErrorTextEvent
import events.ShowRetryEvent
import timber.log.Timber
import app.payment.ui.ErrorEvent
import app.result.Failure
import app.result.Success
import app.result.Idle
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import ru.selvotec.core.domain.entity.ActGroup
import ru.selvotec.core_utils.StringResourceResolver

/**
 * Implements suspend (CoroutineScope) -> Unit so an instance can be launched directly as a
 * coroutine body; run never uses the scope it receives.
 */
internal class ActSignFlow(
    private val viewModel: ActSignViewModel,
    private val actSource: ContextProvider,
) : suspend (CoroutineScope) -> Unit {
    /** As ReloadActCoroutine makes it: the launch's continuation (unused), the intent's context and the view model. */
    constructor(@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, actSource: ContextProvider, viewModel: ActSignViewModel) :
        this(viewModel, actSource)

    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    suspend fun run(scope: CoroutineScope) {
        // Holds the latest successfully fetched model, starting from the view model's cached one,
        // so a failed fetch never replaces it.
        var actModel = viewModel.actModel
        // Poll the act every 5 seconds until it leaves the pending-employee-signature group
        while (true) {
            val result = viewModel.actRepository.fetchAct(viewModel.actModel.id)
            actModel = when (result) {
                is Success -> result.value
                else -> actModel
            }
            when (result) {
                is Success -> {
                    // A successful fetch still in PENDING_EMPLOYEE_SIGNATURE falls through to the
                    // delay and polls again; any other status records the navigation state and
                    // leaves the loop.
                    if (actModel.status != ActGroup.PENDING_EMPLOYEE_SIGNATURE) {
                        actSource.reduce(NavigatedToCopyKeysAct(actModel))
                        break
                    }
                }

                is Failure -> {
                    Timber.tag("BaseOrbitViewModel").d("unwrap: result $result")
                    when (val error = result.errorResult) {
                        is ApiError -> {
                            val apiError = error.error

                            val errorFields = apiError.fields
                            val title = apiError.detail

                            // With field errors the text is the first field's first message, else
                            // the detail, else an empty string; e.g. fields [{messages: []}] with
                            // detail "Bad input" give "Bad input".
                            if (errorFields != null) {
                                val message = errorFields
                                    .firstOrNull()
                                    ?.messages
                                    ?.firstOrNull()
                                    ?: title
                                    ?: ""

                                viewModel.emit(ShowErrorTextEvent(errorFields, StringResourceResolver.fromNullableString(message)))
                            } else {
                                // A dialog is shown when the title or the detail is non-empty, and
                                // a missing part becomes an empty string; e.g. title null and
                                // detail "Denied" give ErrorEvent("", "Denied"). With both empty
                                // the error is cleared instead.
                                val event = if (!apiError.title.isNullOrEmpty() || !title.isNullOrEmpty()) {
                                    ShowErrorDialogEvent(ErrorEvent(apiError.title ?: "", title ?: ""))
                                } else {
                                    ClearErrorEvent
                                }
                                viewModel.emit(event)
                            }
                        }
                        is CircuitBreakerError -> viewModel.emit(ShowRetryEvent)
                        is ConnectionError -> viewModel.emit(ShowEmptyStateEvent)
                        is ServerError -> {
                            val errorType = error.type
                            // Each server error type calls ActionLambda with its own code (10, 11,
                            // 12 here); any other type does nothing.
                            when (errorType) {
                                is TimeoutError -> ActionLambda(viewModel, 10).invoke()
                                is UnknownError -> ActionLambda(viewModel, 11).invoke()
                                is NetworkError -> ActionLambda(viewModel, 12).invoke()
                            }
                        }
                        is InternalError -> Unit
                    }
                    // Every failure ends the flow in POLLING_FAILED without retrying, whatever
                    // event was emitted, so the document step and FINISHED are skipped.
                    actSource.reduce(ConfirmationStep.POLLING_FAILED)
                    return
                }
                // An idle result ends polling like a failure but emits no UI event.
                Idle.INSTANCE -> {
                    Timber.tag("BaseOrbitViewModel").d("unwrap: result $result")
                    actSource.reduce(ConfirmationStep.POLLING_FAILED)
                    return
                }
            }
            delay(5_000)
        }
        // The loop exits only through the break, so actModel is the act whose status has just
        // changed.
        val actDocumentId = actModel.actDocumentId

        // Without a document id the profile load is skipped and the flow goes straight to
        // FINISHED.
        if (actDocumentId != null) {
            val result = viewModel.profileRepository.loadProfile(actDocumentId)

            Timber.tag("BaseOrbitViewModel").d("unwrap: result $result")

            when (result) {
                is Success -> {
                    // The loaded document is reduced into state first and then handed to the view
                    // model's upload step.
                    actSource.reduce(SetSignDocumentReducer(result.value))
                    ActSignViewModel.uploadSignedDocument(actSource, result.value, viewModel)
                }
                is Failure -> {
                    // Errors map as during polling, with codes 14 to 16 for server errors, but
                    // nothing returns here, so FINISHED and the side effect still follow.
                    when (val error = result.errorResult) {
                        is ApiError -> {
                            val apiError = error.error

                            val errorFields = apiError.fields
                            val title = apiError.detail

                            if (errorFields != null) {
                                val message = errorFields
                                    .firstOrNull()
                                    ?.messages
                                    ?.firstOrNull()
                                    ?: title
                                    ?: ""

                                viewModel.emit(ShowErrorTextEvent(errorFields, StringResourceResolver.fromNullableString(message)))
                            } else {
                                val event = if (!apiError.title.isNullOrEmpty() || !title.isNullOrEmpty()) {
                                    ShowErrorDialogEvent(ErrorEvent(apiError.title ?: "", title ?: ""))
                                } else {
                                    ClearErrorEvent
                                }
                                viewModel.emit(event)
                            }
                        }
                        is CircuitBreakerError -> viewModel.emit(ShowRetryEvent)
                        is ConnectionError -> viewModel.emit(ShowEmptyStateEvent)
                        is ServerError -> {
                            val errorType = error.type
                            when (errorType) {
                                is TimeoutError -> ActionLambda(viewModel, 14).invoke()
                                is UnknownError -> ActionLambda(viewModel, 15).invoke()
                                is NetworkError -> ActionLambda(viewModel, 16).invoke()
                            }
                        }
                        is InternalError -> Unit
                    }
                }

                // An idle result is ignored and the flow still finishes.
                Idle.INSTANCE -> Unit
            }
        }
        actSource.reduce(ConfirmationStep.FINISHED)
        actSource.postSideEffect(LoadingSignStatus.instance)
    }
}
