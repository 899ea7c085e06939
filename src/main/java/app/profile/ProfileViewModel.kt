/*
 * Holds profile screen state in a container and turns profile results from the notification
 * repository into state updates or one-off events. At startup the container calls unwrapResult
 * without forcing a refresh. A success copies the profile into the current ProfileState, and each
 * failure kind maps to one event or handler call. Confirming profile deletion is reported to
 * analytics and, only when confirmed, starts an intent that runs UnwrapResultContinuation against
 * this view model.
 */
package app.profile

import auth.AuthInteractor
import app.context.ContextProvider
import app.contractor.sync.RequisiteViewModel
import timber.log.Timber
import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import messaging.config.MessagingWrapper
import app.payment.ui.ChannelViewModel
import app.payment.ui.ErrorEvent
import events.ClearErrorEvent
import events.ShowEmptyStateEvent as ShowConnectionErrorEvent
import events.ShowErrorDialogEvent
import events.ShowErrorTextEvent as ShowFieldErrorsEvent
import events.ShowRetryEvent
import profilestate.ProfileState
import app.result.Failure
import app.result.Idle
import app.result.Success
import app.sharing.DelegatingFlow
import app.state.StateHost
import app.wrapper.SupportApi
import circuit.breaker.CacheHolder
import profile.session.NotificationRepository
import result.LoadInfo
import app.context.SimpleContext
import app.resources.CoroutineLaunchers
import androidx.lifecycle.viewModelScope
import app.profile.remote.ProfileFetchLambda
import app.profile.remote.ProfileRepositoryImpl
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.selvotec.core_utils.StringResourceResolver

class ProfileViewModel(
    private val store: NotificationRepository,
    private val cacheHolder: CacheHolder,
    val profileRepo: RequisiteViewModel,
    val authInteractor: AuthInteractor,
    val messagingWrapper: MessagingWrapper,
    @JvmField val profileAnalytics: SupportApi,
) : ChannelViewModel(),
    StateHost {

    /**
     * Starts with no profile, LoadInfo(0, false, false) and both boolean flags false.
     */
    private val state = CoroutineLaunchers.createContainer(this,
        initialState = ProfileState(
            null,
            LoadInfo(0, false, false),
            false,
            false
        )
    ) {
        unwrapResult(this, forceRefresh = false)
    }

    override fun getState(): DelegatingFlow = state

    suspend fun unwrapResult(
        contextProvider: ContextProvider,
        forceRefresh: Boolean
    ) {
        val result = store.getProfile(forceRefresh = forceRefresh)
        Timber.tag("BaseOrbitViewModel").d("unwrap: result $result")

        // Idle results change neither state nor events.
        when (result) {
            is Idle -> { }
            is Success -> {
                // Keeps the new profile and resets the other copied fields to null and false.
                contextProvider.reduce { ctx: SimpleContext<*> ->
                    ProfileState.copy(ctx.state as ProfileState, result.value, null, false, false, 14)
                }
            }
            is Failure -> when (val result = result.errorResult) {
                is ApiError -> {
                    // The dialog fallback runs only when fields is null.
                    var fieldErrorSent = false
                    result.error.fields
                        ?.let { fields ->
                            // First message of the first field, falling back to the error detail
                            val message = fields.firstOrNull()
                                ?.messages
                                ?.firstOrNull()
                                ?: result.error.detail
                                ?: ""

                            // An empty fields list still sends this event, with the detail or an
                            // empty string as the message.
                            sendEvent(ShowFieldErrorsEvent(fields, StringResourceResolver.fromNullableString(message)))

                            fieldErrorSent = true
                        }

                    if (!fieldErrorSent) {
                        val title = result.error.title
                        val description = result.error.detail
                        // A dialog needs a title or a description, and a missing one becomes an
                        // empty string; when both are empty the error display is cleared instead.
                        if (!title.isNullOrEmpty() || !description.isNullOrEmpty()) {
                            val event = ErrorEvent(title ?: "", description ?: "")

                            sendEvent(ShowErrorDialogEvent(event))
                        } else {
                            sendEvent(ClearErrorEvent)
                        }
                    }
                }
                is ConnectionError -> sendEvent(ShowConnectionErrorEvent)
                is CircuitBreakerError -> sendEvent(ShowRetryEvent)
                is ServerError -> when (result.type) {
                    is NetworkError -> onNetworkUnavailable()
                    is TimeoutError -> onTimeout()
                    is UnknownError -> onUnknownError()
                }
                is InternalError -> { }
            }
        }
    }

    /**
     * Tracking happens before the check, so declines are reported too.
     */
    fun onDeleteConfirmed(isConfirmed: Boolean) {
        profileAnalytics.trackProfileDeleteConfirmation(isConfirmed = isConfirmed)

        if (isConfirmed) {
            // Only a confirmed deletion launches an intent, which hands its context to a new
            // UnwrapResultContinuation bound to this view model.
            intent(true) {
                UnwrapResultContinuation(this@ProfileViewModel)(this)
            }
        }
    }
}
