/*
 * Loads the whole list through FetchAllBalances and replaces schedule.items with the result. The
 * load starts with the loading state the caller passes in and ends with LOADED. Failures map to
 * emitted UI events class by class, with dispatcher arguments of their own for server errors.
 */
package app.news3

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
import app.legalform.LegalFormsEventDispatcher
import timber.log.Timber
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.payment.ui.ErrorEvent
import app.result.Failure
import app.result.Success
import app.state.reducers.LoadingStateReducerLambda
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.selvotec.core.presentation.model.LoadingState
import ru.selvotec.core_utils.StringResourceResolver
import wallet.storage.FetchAllBalances

suspend fun ContextProvider.ResultHandlerCoroutine(schedule: ScheduleViewModel, state: LoadingState) {
	// The starting state is whatever the caller passes, not a fixed LOADING.
	this.reduce(LoadingStateReducerLambda(state, 6))
	val result = schedule.store.execute(FetchAllBalances(schedule.store))
	Timber.tag("BaseOrbitViewModel").d("unwrap: result %s", result)
	when (result) {
		is Success<*> -> {
			// A null value leaves items null. A value that is not a List throws ClassCastException
			// before collectFlow runs.
			schedule.items = result.value as List<*>?
			suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> ScheduleViewModel.collectFlow(schedule, this, continuation) }
		}
		is Failure<*> -> {
			when (val error = result.errorResult) {
				is ApiError -> {
					val fieldError = error.error.fields
					if (fieldError != null) {
						// The first message of the first field is used; without one, detail is
						// used, or "" if detail is null.
						val description = fieldError.firstOrNull()?.messages?.firstOrNull()
							?: error.error.detail.orEmpty()
						schedule
							.emit(ShowErrorTextEvent(fieldError, StringResourceResolver.fromNullableString(description)))
					} else {
						val title = error.error.title
						val detail = error.error.detail
						schedule.emit(
							if (!title.isNullOrEmpty() || !detail.isNullOrEmpty()) {
								ShowErrorDialogEvent(ErrorEvent(title.orEmpty(), detail.orEmpty()))
							} else {
								ClearErrorEvent
							}
						)
					}
				}

				is InternalError -> {}
				is ConnectionError -> {
					schedule.emit(ShowEmptyStateEvent)
				}
				is ServerError -> {
					val unknownDispatcher = LegalFormsEventDispatcher(schedule, 24)
					val networkDispatcher = LegalFormsEventDispatcher(schedule, 25)
					val timeoutDispatcher = LegalFormsEventDispatcher(schedule, 26)
					// Only the dispatcher matching error.type is invoked; the other two are built
					// but not called.
					when (error.type) {
						is TimeoutError -> {
							timeoutDispatcher()
						}

						is UnknownError -> {
							unknownDispatcher()
						}

						is NetworkError -> {
							networkDispatcher()
						}
					}
				}
				is CircuitBreakerError -> {
					schedule.emit(ShowRetryEvent)
				}
			}
		}
	}

	// LOADED is set after success and after every handled failure, so the starting state does not
	// remain.
	this.reduce(LoadingStateReducerLambda(LoadingState.LOADED, 6))
}
