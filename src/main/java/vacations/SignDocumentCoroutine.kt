/*
 * Requests the sign document for a vacation's confirmation notice through the container's profile
 * repository and routes the outcome. A Success posts a DocumentEffect side effect. API, connection
 * and circuit-breaker failures launch event tasks on the container, and server failures run an
 * ErrorStateAction picked by error type. InternalError and Idle produce nothing. The class itself
 * implements a suspend function of the scope, so it can be passed wherever such a lambda is
 * expected.
 */
package vacations

import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import app.result.Failure
import app.result.Idle
import app.result.Success
import app.context.ContextProvider as ContainerCoroutineScope
import kotlin.coroutines.Continuation
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import events.ShowRetryEvent
import events.ShowEmptyStateEvent
import events.ShowErrorDialogEvent
import events.ShowErrorTextEvent
import events.ClearErrorEvent
import app.payment.ui.ErrorEvent
import ru.selvotec.core_utils.StringResourceResolver
import ru.selvotec.feature_vacations.vacations.domain.model.VacationModel
import statements.presentation.ErrorStateAction
import timber.log.Timber

class SignDocumentCoroutine(private val model: VacationModel, private val container: VacationsContainer, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
    suspend (ContainerCoroutineScope) -> Unit {
    override suspend fun invoke(scope: ContainerCoroutineScope) {
        // A missing notice or document id throws IllegalStateException before any request is sent.
        val documentId = model.confirmationNotice?.documentId ?: throw IllegalStateException("documentId can not be null")
        val result = container.profileRepository.getSignDocument(documentId)
        // The raw result is logged under the BaseOrbitViewModel tag before branching, whatever its
        // outcome.
        Timber.tag("BaseOrbitViewModel").d("unwrap: result $result")
        when (result) {
            is Success -> {
                // A Success opens the notice to be signed; every failure branch below emits events or
                // actions instead.
                scope.postSideEffect(DocumentEffect(result.value))
            }
            is Failure -> {
                when (val error = result.errorResult) {
                    is ApiError -> {
                        // Fields outrank title and detail: any non-null fields list, even an empty
                        // one, goes to the text branch.
                        val fields = error.error.fields
                        val detail = error.error.detail
                        if (fields != null) {
                            // The message falls back from the first field's first message to
                            // detail to an empty string. For example, with fields = [] and detail
                            // "Bad", the message is "Bad".
                            val message = fields.firstOrNull()?.messages?.firstOrNull() ?: detail ?: ""
                            container.launchTask(
                                ShowErrorTextEvent(
                                    fields = fields,
                                    resource = StringResourceResolver.fromNullableString(message)
                                )
                            )
                        } else if (!error.error.title.isNullOrEmpty() || !detail.isNullOrEmpty()) {
                            // This branch is reached only without fields. A null title or detail
                            // becomes an empty string, so an error that has only a detail shows a
                            // dialog with an empty title.
                            container.launchTask(ShowErrorDialogEvent(ErrorEvent(title = error.error.title.orEmpty(), message = detail.orEmpty())))
                        } else {
                            // When fields, title and detail are all absent, ClearErrorEvent is
                            // launched, so no text or dialog is shown.
                            container.launchTask(ClearErrorEvent)
                        }
                    }

                    is ConnectionError -> {
                        container.launchTask(ShowEmptyStateEvent)
                    }

                    is ServerError -> {
                        // The second argument selects which handler the action runs
                        when (error.type) {
                            is NetworkError -> {
                                // Each action is built with the container and invoked at once. A
                                // ServerError type outside these three cases matches no branch and
                                // does nothing.
                                ErrorStateAction(container, 28).invoke()
                            }

                            is TimeoutError -> {
                                ErrorStateAction(container, 26).invoke()
                            }

                            is UnknownError -> {
                                ErrorStateAction(container, 27).invoke()
                            }
                        }
                    }

                    is InternalError -> Unit
                    is CircuitBreakerError -> {
                        // Circuit-breaker failures launch a retry event rather than an error
                        // message, while InternalError above produces nothing.
                        container.launchTask(ShowRetryEvent)
                    }
                }
            }

            is Idle -> Unit
        }
    }
}
