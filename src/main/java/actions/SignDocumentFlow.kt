/*
 * Signs the act's current sign document and turns the signing outcome into navigation or error
 * events. It requires signDocument in ActDetailsState, reduces SIGN_STARTED and runs
 * DocumentSigningFlow inside the session store's execute before branching on the result. Most
 * signing states map to a navigation side effect, and two are only logged. Completed
 * identification also launches ReloadActCoroutine through the view model's intent. Failures become
 * UI events as in ActSignFlow, except that an internal error navigates home.
 */
package actions

import app.context.ContextProvider
import app.documents.DocumentSigningFlow
import app.documents.state.CanCopy
import app.documents.state.CopyAvailable
import app.documents.state.CopyUnavailable
import app.documents.state.IdentificationCompleted
import app.documents.state.IdentificationFailed
import app.documents.state.IdentificationInProgress
import app.documents.state.IdentificationNotStarted
import kotlin.coroutines.Continuation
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
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import ru.selvotec.core_utils.StringResourceResolver

/**
 * Implements suspend (ContextProvider) -> Unit so an instance can serve as an intent body; the
 * provider is used both to read state and to post side effects.
 */
internal class SignDocumentFlow(
    private val viewModel: ActSignViewModel
) : suspend (ContextProvider) -> Unit {
    /** As RefreshActCoroutine makes it: the view model and the intent's continuation (unused). */
    constructor(viewModel: ActSignViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: ContextProvider) = run(scope)

    suspend fun run(scope: ContextProvider) {
        // A missing document throws IllegalStateException before any state change, so SIGN_STARTED
        // is not reduced in that case.
        val document = scope.resolve<ActDetailsState>().signDocument
        checkNotNull(document) { "signDocument can not be null" }

        scope.reduce(ConfirmationStep.SIGN_STARTED)

        // DocumentSigningFlow is built with the same session store and invoked inside execute; its
        // outcome is matched below as Success or Failure.
        val result = viewModel.sessionStore.execute {
            DocumentSigningFlow(
                viewModel.sessionStore,
                document
            )()
        }


        Timber.tag("BaseOrbitViewModel").d("unwrap: result $result")

        when (result) {
            is Success -> {
                val data = result.value
                when (data) {
                    is IdentificationNotStarted -> {
                        Timber.e(
                            "Astral signature is not supported for acts",
                        )
                    }
                    is IdentificationInProgress ->
                        scope.postSideEffect(
                            NavigatedToIdentificationStatus(data.identificationState)
                        )

                    is IdentificationCompleted -> {
                        // Completed identification starts a reload of the act through the view
                        // model before the back navigation is posted.
                        viewModel.intent(true, ReloadActCoroutine(viewModel))
                        scope.postSideEffect(NavigatedToBack.instance)
                    }

                    is IdentificationFailed -> {
                        Timber.e(
                            "Astral signature is not supported for acts",
                        )
                    }

                    is CopyAvailable -> {
                        // The document is read from state again and checked again, so it must
                        // still be set when signing returns or this throws.
                        val document = scope.resolve<ActDetailsState>().signDocument
                        checkNotNull(document) { "signDocument can not be null" }
                        scope.postSideEffect(NavigatedToSimpleSignConfirmation(document))
                    }

                    is CopyUnavailable -> {
                        scope.postSideEffect(NavigatedToArchive.instance)
                    }

                    is CanCopy -> {

                        scope.postSideEffect(NavigatedToCopyKeys(data.keys))
                    }
                }
            }

            is Failure -> {
                when (val error = result.errorResult) {
                    is ApiError -> {
                        val apiError = error.error

                        val errorFields = apiError.fields
                        val title = apiError.detail

                        if (errorFields != null) {
                            // The message may be null here; it then falls back to the detail and
                            // then to an empty string, e.g. an empty first field yields the detail
                            // text.
                            val message = errorFields
                                .firstOrNull()
                                ?.messages
                                ?.firstOrNull()

                            viewModel.emit(ShowErrorTextEvent(
                                errorFields,
                                message?.let { StringResourceResolver.fromNullableString(it) } ?: StringResourceResolver.fromNullableString(title ?: "")
                            ))
                        } else {
                            // A dialog appears when the title or the detail is non-empty;
                            // otherwise the error is cleared.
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
                        // Server error types use codes 6, 7 and 8 here; other types emit nothing.
                        when (errorType) {
                            is TimeoutError -> ActionLambda(viewModel, 6).invoke()
                            is UnknownError -> ActionLambda(viewModel, 7).invoke()
                            is NetworkError -> ActionLambda(viewModel, 8).invoke()
                        }

                    }
                    is InternalError -> scope.postSideEffect(NavigatedToHome.instance)
                }
            }
        }
    }
}
