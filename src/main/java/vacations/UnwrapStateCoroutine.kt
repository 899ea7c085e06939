/*
 * Loads company info from the store's company repository and maps the result onto the container. A
 * Success reduces state through ReducerLambda with the value. Failures are handled as in the
 * sign-document flow, except that server errors run VacationsErrorAction with 2, 0 or 1 for
 * network, timeout or unknown types.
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
import app.orbit.ContainerCoroutineScope
import org.orbitmvi.orbit.syntax.simple.reduce
import app.state.reducers.ReducerLambda
import events.ShowRetryEvent
import events.ShowEmptyStateEvent
import events.ShowErrorDialogEvent
import events.ShowErrorTextEvent
import events.ClearErrorEvent
import app.payment.ui.ErrorEvent
import ru.selvotec.core_utils.StringResourceResolver
import timber.log.Timber

class UnwrapStateCoroutine(private val store: VacationsContainer) {
    suspend operator fun invoke(scope: ContainerCoroutineScope) {
        // No skip flag is checked here, so every invocation issues a new request and logs its
        // result.
        val result = store.companyRepository.fetchCompanyInfo()
        Timber.tag("BaseOrbitViewModel").d("unwrap: result $result")
        when (result) {
            is Success -> {
                // The fetched value and the number 7 are passed to ReducerLambda unchanged.
                scope.reduce(ReducerLambda(result.value, 7))
            }
            is Failure -> {
                when (val error = result.errorResult) {
                    is ApiError -> {
                        val fields = error.error.fields
                        val detail = error.error.detail
                        // Any non-null fields list, even an empty one, takes the text branch ahead
                        // of title and detail.
                        if (fields != null) {
                            // For example, with fields whose first entry has no messages and
                            // detail "Denied", the resolved message is "Denied". With no detail
                            // either, it is an empty string.
                            val message = fields.firstOrNull()?.messages?.firstOrNull() ?: detail ?: ""
                            store.launchTask(
                                ShowErrorTextEvent(
                                    fields = fields,
                                    resource = StringResourceResolver.fromNullableString(message)
                                )
                            )
                        } else if (!error.error.title.isNullOrEmpty() || !detail.isNullOrEmpty()) {
                            // A null title or detail is turned into an empty string before the
                            // dialog event is built.
                            store.launchTask(ShowErrorDialogEvent(ErrorEvent(title = error.error.title.orEmpty(), message = detail.orEmpty())))
                        } else {
                            store.launchTask(ClearErrorEvent)
                        }
                    }

                    is ConnectionError -> {
                        // A connection failure launches an empty-state event rather than any error
                        // text.
                        store.launchTask(ShowEmptyStateEvent)
                    }

                    is ServerError -> {
                        // The second argument selects which handler the action runs
                        when (error.type) {
                            is NetworkError -> {
                                // ServerError types other than these three match no branch and
                                // launch nothing.
                                VacationsErrorAction(store, 2).invoke()
                            }

                            is TimeoutError -> {
                                VacationsErrorAction(store, 0).invoke()
                            }

                            is UnknownError -> {
                                VacationsErrorAction(store, 1).invoke()
                            }
                        }
                    }

                    is InternalError -> Unit
                    is CircuitBreakerError ->  {
                         // A circuit-breaker failure launches a retry event, while InternalError
                         // above is ignored.
                         store.launchTask(ShowRetryEvent)
                    }
                }

            }

            is Idle -> Unit
        }
    }
}
