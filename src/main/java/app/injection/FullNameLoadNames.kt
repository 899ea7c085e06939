package app.injection

import events.ScreenEvent

/* The names ResultUnwrapCoroutine (the full name screen's load) gives the view model's members. */

/** The profile repository the screen reads the names from. */
internal val FullNameEditingViewModel.repository get() = navigator

/** A failed load's screen event, shown by the screen's base. */
internal fun FullNameEditingViewModel.handleError(event: ScreenEvent) = launchTask(event)

/** The load's loading-state reducers: LOADING before the profile is read, LOADED after it. */
internal object LoadingReducers {
    val showLoading = FullNameEditingBinder.LOADING_STATE_REDUCER
    val hideLoading = FullNameEditingBinder.LOADED_STATE_REDUCER
}

/** A server failure's type, the server's error body and its parts, as the load reads them. */
internal val app.error.ServerError.errorType get() = type
internal val app.error.ApiError.body get() = error
internal val models.ApiErrorModel.details get() = fields
internal val models.ApiErrorModel.message get() = detail
