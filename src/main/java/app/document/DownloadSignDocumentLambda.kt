/*
 * Fetches the sign document whose id is in the current details state, stores it through
 * SetSignDocumentReducer, and turns a failure into one UI event on the view model. The class is
 * itself a suspending function over WorkScope, but invoke leaves the scope unused and works only
 * through the EffectContext given at construction. ApiError bodies become field-error text, a
 * dialog or a clear event, every ServerError type leads to a back action, and InternalError emits
 * nothing.
 */
package app.document

import actions.SetSignDocumentReducer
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
import app.payment.ui.ErrorEvent
import app.work.WorkScope
import ru.selvotec.core_utils.StringResourceResolver

class DownloadSignDocumentLambda(
    private val viewModel: SignDocumentViewModel,
    private val input: EffectContext<DocumentDetailsState, ScopedViewModel>,
) : suspend WorkScope.() -> Unit {
    override suspend operator fun invoke(scope: WorkScope) {
        // The state is read once, so the id used is the one current when invoke starts.
        val state = input.resolve()
        viewModel.documentRepository.fetchSignDocument(state.signDocument.id)
            .unwrap()
            .applyUnwrap { document -> input.reduce(SetSignDocumentReducer(document)) }
            .applyError { error ->
                when (error) {
                    is ApiError -> {
                        val body = error.body
                        val fieldErrors = body.errors
                        when {
                            // Field errors win even when the list is empty: the text is the first
                            // message of the first field error, else body.detail, else an empty
                            // string, so errors = [] with detail "Expired" gives the text
                            // "Expired".
                            fieldErrors != null ->
                                viewModel.emit(
                                    ShowErrorTextEvent(
                                        error = fieldErrors,
                                        text =
                                            StringResourceResolver(
                                                fieldErrors.firstOrNull()?.messages?.firstOrNull()
                                                    ?: body.detail
                                                    ?: ""
                                            ),
                                    )
                                )
                            // Reached only when errors is null; a dialog needs a non-empty title
                            // or detail, and a missing one is sent as an empty string.
                            !body.title.isNullOrEmpty() || !body.detail.isNullOrEmpty() ->
                                viewModel.emit(
                                    ShowErrorDialogEvent(
                                        ErrorEvent(body.title ?: "", body.detail ?: "")
                                    )
                                )
                            else -> viewModel.emit(ClearErrorEvent)
                        }
                    }
                    is ConnectionError -> viewModel.emit(ShowEmptyStateEvent)
                    is CircuitBreakerError -> viewModel.emit(ShowRetryEvent)
                    is ServerError ->
                        when (error.type) {
                            is NetworkError -> viewModel.emitBackAction()
                            is TimeoutError -> viewModel.emitBackAction()
                            is UnknownError -> viewModel.emitBackAction()
                        }
                    is InternalError -> Unit
                }
            }
    }
}
