/*
 * Loads the next page of acts for the current act group and turns the outcome into Orbit state or
 * UI events. It marks loading in the state, asks the view model's navigator for that page, and on
 * Success stores the new page number and merges the returned value into state. On Failure it picks
 * an event by error type and sends it through viewModel.launchTask, while InternalError is
 * dropped. The CLEAR reset reducer runs last in every case.
 */
package app.acts.state

import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.InternalError
import app.error.ServerError
import events.ClearErrorEvent
import events.ShowEmptyStateEvent
import events.ShowErrorDialogEvent
import events.ShowUnknownErrorEvent as ShowErrorEvent
import events.ShowErrorTextEvent
import events.ShowNetworkErrorEvent
import events.ShowRetryEvent
import events.ShowTimeoutErrorEvent as ShowTimeoutEvent
import app.payment.ui.ErrorEvent
import app.result.Failure
import app.result.Success
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.selvotec.core_utils.fromNullableString
import timber.log.Timber

internal class ResultUnwrapper(
    private val viewModel: ActsViewModel,
    private val forceReload: Boolean,
) : suspend (SimpleSyntax<ActsState, ActsSideEffect>) -> Unit {
    @Suppress("CyclomaticComplexMethod", "NestedBlockDepth")
    override suspend fun invoke(syntax: SimpleSyntax<ActsState, ActsSideEffect>) {
        with(syntax) {
            // Loading is marked before the request, using the forceReload flag that the caller
            // supplied.
            reduce { state.startLoading(forceReload) }
            // With no page loaded yet, the request asks for page 1; after page 3 it asks for page
            // 4.
            val nextPage = state.page?.inc() ?: 1
            val result = viewModel.navigator.getActs(state.type.group, nextPage)
            Timber.tag("BaseOrbitViewModel").d("unwrap: result $result")
            @Suppress("CascadeIf")
            if (result is Success) {
                // The page number is stored only on success, so after a failure the next call asks
                // for the same page again.
                reduce { state.updatePage(page = nextPage).reduce(result.value) }
            } else if (result is Failure) {
                when (val error = result.errorResult) {
                    is ApiError -> {
                        val fields = error.error.fields
                        when {
                            fields != null -> {
                                // Precedence is the first message of the first field, then detail,
                                // then an empty string; an empty fields list falls through to
                                // detail.
                                val errorMessage =
                                    fields.firstOrNull()?.messages?.firstOrNull()
                                        ?: error.error.detail ?: ""
                                viewModel.launchTask(
                                    ShowErrorTextEvent(
                                        fields,
                                        errorMessage.fromNullableString()
                                    )
                                )
                            }
                            // Reached only when fields is null. A dialog is shown if either title
                            // or detail is non-empty, and the missing one becomes an empty string.
                            error.error.title.isNullOrEmpty().not() || error.error.detail.isNullOrEmpty().not() -> {
                                viewModel.launchTask(
                                    ShowErrorDialogEvent(
                                        ErrorEvent(
                                            error.error.title ?: "",
                                            error.error.detail ?: ""
                                        )
                                    )
                                )
                            }
                            else -> viewModel.launchTask(ClearErrorEvent)
                        }
                    }
                    is ConnectionError -> {
                        viewModel.launchTask(ShowEmptyStateEvent)
                    }
                    is ServerError -> {
                        error.match(
                            timeout = { viewModel.launchTask(ShowTimeoutEvent) },
                            network = { viewModel.launchTask(ShowNetworkErrorEvent) },
                            unknown = { viewModel.launchTask(ShowErrorEvent) },
                        )
                    }
                    is InternalError -> {
                        // Internal errors are ignored
                    }
                    is CircuitBreakerError -> {
                        viewModel.launchTask(ShowRetryEvent)
                    }
                }
            }
            // This runs after both branches, and also when result is neither Success nor Failure,
            // so the reset is applied whatever happened above.
            reduce(ActsResetReducer.CLEAR)
        }
    }
}
