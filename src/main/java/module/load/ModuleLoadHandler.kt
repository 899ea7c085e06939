/*
 * Loads one news item for the details screen and turns the outcome into state changes and one-off
 * events. It shows loading, runs FetchBalanceByName with the news id through scope.scope.execute,
 * then branches on the DataResult. On success the news goes into state and NewsWasRead is posted;
 * on failure the error kind picks an event or a view model callback. Every branch that finishes
 * without throwing ends by hiding loading, including Idle and InternalError.
 */
package module.load

import app.context.ContextProvider
import app.result.DataResult
import app.result.Failure
import app.result.Idle
import app.result.Success
import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import app.news2.NewsDetailsModel
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import kotlin.coroutines.Continuation
import ru.selvotec.core_utils.StringResourceResolver
import timber.log.Timber
import wallet.storage.FetchBalanceByName
import events.ShowRetryEvent
import events.ShowEmptyStateEvent
import events.ShowErrorDialogEvent
import events.ClearErrorEvent
import events.ShowErrorTextEvent
import app.payment.ui.ErrorEvent

internal class ModuleLoadHandler(
    private val scope: NewsDetailsViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (ContextProvider) -> Unit {

    override suspend operator fun invoke(effectScope: ContextProvider) {

        effectScope.reduce(NewsDetailsStateReducer.SHOW_LOADING)

        val result: DataResult<*> = scope.scope.execute(FetchBalanceByName(scope.scope, scope.newsId))

        Timber.Forest.tag("BaseOrbitViewModel").d("unwrap: result $result")

        when (result) {
            is Success<*> -> {

                val successValue = result.value

                // A success value of any other type makes this cast throw, so the method leaves
                // before HIDE_LOADING is applied.
                val castedNews = successValue as NewsDetailsModel

                effectScope.reduce(NewsDetailsStateReducer.UpdateNews(castedNews))
                // NewsWasRead is posted only on success, and only after the state already holds
                // the news.
                effectScope.postSideEffect(NewsWasRead(scope.newsId))

            }
            is Idle<*> -> {}
            is Failure<*> -> {

                val errorResult = result.errorResult

                when (errorResult) {

                    is ApiError -> {
                        val errorModel = errorResult.error
                        val errors = errorModel.fields
                        val detail = errorModel.detail
                        // The text falls back step by step: the first message of the first field
                        // error, then detail, then an empty string. For example, an empty fields
                        // list gives null from firstOrNull, so detail is used.
                        val errorMessages = errors?.firstOrNull()?.messages?.firstOrNull()
                            ?: detail
                            ?: ""

                        // A non-null fields list, even an empty one, always leads to the text
                        // event; the dialog and ClearErrorEvent are reached only when fields is
                        // null.
                        if (errors != null) {
                            scope.launchTask(
                                ShowErrorTextEvent(
                                    errors,
                                    StringResourceResolver.fromNullableString(errorMessages)
                                )
                            )
                        } else {
                            val title = errorModel.title
                            // The dialog needs text in title or detail; when both are null or
                            // empty, the error is cleared instead.
                            if (!title.isNullOrEmpty() || !detail.isNullOrEmpty()) {
                                scope.launchTask(
                                    ShowErrorDialogEvent(
                                        ErrorEvent(
                                            title ?: "",
                                            detail ?: ""
                                        )
                                    )
                                )
                            } else {
                                scope.launchTask(ClearErrorEvent)
                            }
                        }
                    }

                    is ConnectionError -> {
                        scope.launchTask(ShowEmptyStateEvent)
                    }

                    is ServerError -> {
                        // Server errors go to the view model's own callbacks instead of events,
                        // one callback for each kind.
                        when (errorResult.type) {
                            is NetworkError -> scope.onNetworkUnavailable()
                            is TimeoutError -> scope.onTimeout()
                            is UnknownError -> scope.onUnknownError()
                        }
                    }

                    is InternalError -> {
                    }

                    is CircuitBreakerError -> {
                        scope.launchTask(ShowRetryEvent)
                    }
                }
            }
        }

        effectScope.reduce(NewsDetailsStateReducer.HIDE_LOADING)

    }
}
