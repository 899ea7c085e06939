/*
 * Loads a news page inside an Orbit container. It reduces to LOADING, runs FetchBalanceTotals
 * through the store, and on success marks every item read, re-collects the flow and posts
 * NewsNavigationNone. Each failure class maps to a UI event emitted on the schedule view model,
 * and NewsBindingFactory is reduced at the end in both branches.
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
import app.news3.NewsEffectRunner as NewsEventDispatcher
import app.news2.NewsModel
import app.orbit.unwrap.HashCombiner
import app.payment.ui.ErrorEvent
import app.result.Failure
import app.result.Success
import app.state.reducers.LoadingStateReducerLambda
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import ru.selvotec.core.presentation.model.LoadingState
import ru.selvotec.core_utils.StringResourceResolver
import wallet.storage.FetchBalanceTotals

suspend fun ContextProvider.LoadPageCoroutine(schedule: ScheduleViewModel) {
	// LOADING is reduced before the request, so it is already in place while execute suspends.
	this.reduce(LoadingStateReducerLambda(LoadingState.LOADING, 6))

	val result = schedule.store.execute(FetchBalanceTotals(schedule.store))
	Timber.tag("BaseOrbitViewModel").d("unwrap: result %s", result)
	when (result) {
		is Success -> {
			// the request marks every loaded news item as read
			schedule.items =
				schedule.items?.map { NewsModel.markAsRead(it as NewsModel) }
			// If collectFlow returns COROUTINE_SUSPENDED, the coroutine suspends until it resumes
			// the continuation; any other return value lets execution go straight on to
			// postSideEffect.
			suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> ScheduleViewModel.collectFlow(schedule, this, continuation) }
			this.postSideEffect(NewsNavigationNone.INSTANCE)
		}
		is Failure -> {
			when (val error = result.errorResult) {
				is ApiError -> {
					val fieldError = error.error.fields
					if (fieldError != null) {
						// Example: fields [{messages: ["Required"]}] gives "Required". An empty
						// field list or a null message list falls back to detail, or to "" if
						// detail is null.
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
					// All three dispatchers are built for every ServerError, but only the one
					// matching error.type is invoked.
					val unknownDispatcher = LegalFormsEventDispatcher(schedule, 28)
					val networkDispatcher = LegalFormsEventDispatcher(schedule, 29)
					val timeoutDispatcher = NewsEventDispatcher(schedule, 0)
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

	// This runs after success and after every handled failure, including InternalError, which
	// emits nothing.
	this.reduce(NewsBindingFactory.INSTANCE)
}
