package app.profile

import app.context.ContextProvider
import app.contractor.sync.RequisiteViewModel
import app.profile.remote.ProfileFetchLambda
import app.profile.remote.ProfileRepositoryImpl
import app.result.DataResult
import events.ShowErrorTextEvent
import events.ShowRetryEvent
import kotlinx.coroutines.coroutineScope
import org.orbitmvi.orbit.syntax.simple.reduce
import profilestate.ProfileState
import ru.selvotec.core_utils.StringResource

/*
 * The members that the profile's delete and logout intents (UnwrapResultContinuation,
 * UnwrapResultWithoutValue) call, under the names they call them by.
 */

/** The profile screen's progress while an intent runs: ProfileState.isBusy, which ProfileStateMapper shows as LOADING. */
internal suspend fun ContextProvider.setLoading(busy: Boolean) {
    reduce(if (busy) ProfileStateReducer.SET_LOADING else ProfileStateReducer.CLEAR_LOADING)
}

/** Deletes the user's account on the server (ProfileFetchLambda), wrapped by safeCall like the worker's other calls. */
internal suspend fun RequisiteViewModel.deleteProfile(): DataResult<Any?> =
    safeCall { coroutineScope { ProfileFetchLambda(profileRepository as ProfileRepositoryImpl)(this) } }

/** A refusal with field errors: the first field's message under the fields, as ProfileViewModel sends it. */
internal operator fun ShowRetryEvent.invoke(validationFields: List<*>, message: StringResource) =
    ShowErrorTextEvent(validationFields, message)

internal fun ProfileViewModel.showNetworkError() = onNetworkUnavailable()

internal fun ProfileViewModel.showTimeoutError() = onTimeout()

internal fun ProfileViewModel.showUnknownError() = onUnknownError()
