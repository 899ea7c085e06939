/*
 * Loads the statement by its id through the repository and applies the outcome: a Success value
 * goes to updateStatement together with the Orbit context, and each failure kind maps to a UI
 * event or an error action. DebouncedStatementLoad builds a new handler for each debounced event.
 * The context is used only on the success path, and no started or finished reduction is emitted
 * here, unlike the attachment handler.
 */
package app.signing

import app.context.ContextProvider
import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import timber.log.Timber
import app.media.fetch.RequestByString
import app.orbit.unwrap.logMessage
import app.payment.ui.ErrorEvent
import app.result.Failure
import app.result.Idle
import app.result.Success
import app.statements3.ErrorAction
import ru.selvotec.core_utils.StringResourceResolver
import events.ClearErrorEvent
import events.ShowEmptyStateEvent
import events.ShowErrorDialogEvent
import events.ShowErrorTextEvent
import events.ShowRetryEvent

internal class StatementResultHandler(
    private val viewModel: StatementAttachmentsViewModel,
    private val state: ContextProvider,
) {
    suspend operator fun invoke() {
        val result = viewModel.repository.execute(
            RequestByString(
                viewModel.repository,
                viewModel.statement.id,
            ),
        )
        val logger = Timber.Forest
        logger.d(logMessage(logger, "BaseOrbitViewModel", "unwrap: result ", result))
        when (result) {
            is Success -> {
                // The loaded value is handed to updateStatement along with the context given at
                // construction.
                viewModel.updateStatement(viewModel, state, result.value)
            }

            is Idle -> {
            }

            is Failure -> {
                when (val error = result.errorResult) {
                    is ApiError -> {
                        val apiError = error.error
                        val fields = apiError.fields
                        val detail = apiError.detail
                        // Non-null fields take precedence: the text comes from the first field's
                        // first message, then detail, then an empty string.
                        if (fields != null) {
                            val errorText = StringResourceResolver.fromNullableString(
                                fields.firstOrNull()?.messages?.firstOrNull() ?: detail ?: "",
                            )
                            viewModel.sendEvent(ShowErrorTextEvent(fields, errorText))
                        } else {
                            val title = apiError.title
                            // When title and detail are both null or empty, ClearErrorEvent is
                            // sent rather than an empty dialog.
                            if (title.isNullOrEmpty().not() || detail.isNullOrEmpty().not()) {
                                viewModel.sendEvent(ShowErrorDialogEvent(ErrorEvent("" + (title ?: ""), "" + (detail ?: ""))))
                            } else {
                                viewModel.sendEvent(ClearErrorEvent)
                            }
                        }
                    }

                    is InternalError -> {
                    }

                    is ConnectionError -> {
                        viewModel.sendEvent(ShowEmptyStateEvent)
                    }

                    is ServerError -> {
                        // The three actions differ only by their number, and only the one matching
                        // the server error's type runs.
                        val handlerUnknown = ErrorAction(viewModel, 26)
                        val handlerNetwork = ErrorAction(viewModel, 27)
                        val handlerTimeout = ErrorAction(viewModel, 28)

                        when (error.type) {
                            is UnknownError -> handlerUnknown()
                            is NetworkError -> handlerNetwork()
                            is TimeoutError -> handlerTimeout()
                        }
                    }

                    is CircuitBreakerError -> viewModel.sendEvent(ShowRetryEvent)
                }
            }
        }
    }
}
