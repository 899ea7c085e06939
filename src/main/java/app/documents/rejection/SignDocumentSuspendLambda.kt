/*
 * Rejects a document with the typed reason and turns the outcome into navigation or an on-screen
 * error. The click extension starts an Orbit intent that runs SignDocumentSuspendLambda. That
 * lambda raises loading, sends the document and reason through the view model's use case,
 * dispatches NavigatedBack on success, and on failure picks one error presentation by error class.
 */
package app.documents.rejection

import callbacks.ViewModelAction
import app.context.ContextProvider
import app.documents.SignatureRequestAction
import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import events.ClearErrorEvent
import events.ShowEmptyStateEvent
import events.ShowErrorDialogEvent
import events.ShowErrorTextEvent
import events.ShowRetryEvent
import app.payment.ui.ErrorEvent
import app.result.Failure
import app.result.Success
import org.orbitmvi.orbit.syntax.simple.intent
import ru.selvotec.core_utils.StringResourceResolver
import timber.log.Timber

/** The reject button: sends the reason (DocumentRejectionFragment). */
fun DocumentRejectionViewModel.onRejectClicked() {
    // A new SignDocumentSuspendLambda is built for each click, so it reads the document and reason
    // as they stand when the intent runs.
    intent(true) { SignDocumentSuspendLambda(this@onRejectClicked)(this) }
}

/** The typed reason, checked again for the button and the error (x2_2 kind 7). */
fun DocumentRejectionViewModel.onReasonChanged(text: String) {
    // The reason is stored before the intent starts, so the check run by SignDocumentFlowLambda
    // sees the new text.
    reason = text
    intent(true) { SignDocumentFlowLambda(this@onReasonChanged)(this) }
}

class SignDocumentSuspendLambda(private val viewModel: DocumentRejectionViewModel) {

    suspend operator fun invoke(contextProvider: ContextProvider) {
        // Loading is raised before the request, so the screen reflects the call while it is in
        // flight.
        contextProvider.updateState(DocumentRejectionBinding.startLoading)
        val useCase = viewModel.useCase
        val result = useCase.execute {
            SignatureRequestAction(
                useCase,
                viewModel.document,
                viewModel.reason
            )()
        }
        // Logs the raw result under the BaseOrbitViewModel tag before it is branched on.
        Timber.tag("BaseOrbitViewModel").d("unwrap: result $result")

        when (result) {
            is Success -> {
                contextProvider.dispatch(NavigatedBack.instance)
            }

            is Failure -> {
                // Only the error classes listed below produce a visible reaction; any other
                // failure falls through to Unit, and loading is then simply stopped.
                when (val errResult = result.error) {
                    is ServerError -> {
                        // Each server error kind runs a ViewModelAction with its own code, and the
                        // codes are passed on unchanged.
                        when (errResult.type) {
                            is NetworkError -> {
                                ViewModelAction(viewModel, 18).invoke()
                            }

                            is TimeoutError -> {
                                ViewModelAction(viewModel, 16).invoke()
                            }

                            is UnknownError -> {
                                ViewModelAction(viewModel, 17).invoke()
                            }
                        }
                    }

                    is ApiError -> {
                        val error = errResult.error
                        val fields = error.fields
                        // A non-null field list wins even when it is empty. With fields of [] the
                        // message falls back to error.detail, then to an empty string, while
                        // [{messages: ["Too short"]}] shows Too short.
                        if (fields != null) {
                            val message =
                                fields.firstOrNull()?.messages?.firstOrNull()
                                    ?: error.detail
                                    ?: ""
                            viewModel.launchTask(
                                ShowErrorTextEvent(
                                    fields,
                                    StringResourceResolver.fromNullableString(message)
                                )
                            )
                        } else if (!error.title.isNullOrEmpty() || !error.detail.isNullOrEmpty()) {
                            viewModel.launchTask(
                                ShowErrorDialogEvent(
                                    ErrorEvent(
                                        title = error.title.orEmpty(),
                                        message = error.detail.orEmpty()
                                    )
                                )
                            )
                        } else {
                            // With no fields, title or detail there is nothing to show, so an
                            // earlier error is cleared.
                            viewModel.launchTask(ClearErrorEvent)
                        }
                    }

                    is ConnectionError -> {
                        viewModel.launchTask(ShowEmptyStateEvent)
                    }

                    is CircuitBreakerError -> {
                        viewModel.launchTask(ShowRetryEvent)
                    }

                    else -> Unit
                }
            }

            else -> Unit
        }

        // Reached after success and after each failure branch, so loading ends whatever the
        // outcome.
        contextProvider.updateState(DocumentRejectionBinding.stopLoading)
    }
}
