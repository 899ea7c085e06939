package app.profile

import app.auth.AuthInteractor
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
import app.messaging.MessagingWrapper
import app.payment.ui.ChannelViewModel
import app.payment.ui.ErrorEvent
import events.ClearErrorEvent
import events.ShowEmptyStateEvent as ShowConnectionErrorEvent
import events.ShowErrorDialogEvent
import events.ShowErrorTextEvent as ShowFieldErrorsEvent
import events.ShowRetryEvent
import app.progress.ProgressState
import app.result.Failure
import app.result.Idle
import app.result.Success
import app.sharing.DelegatingFlow
import app.state.StateHost
import app.wrapper.SupportApi
import circuit.breaker.CacheHolder
import profile.session.NotificationRepository
import result.LoadInfo
import ru.selvotec.core_utils.toText

/**
 * Screen state for the profile; it loads the profile once when the state flow starts and turns
 * each failure kind into a one-off UI event.
 */
internal class ProfileViewModel(
    private val store: NotificationRepository,
    private val cacheHolder: CacheHolder,
    private val profileRepo: RequisiteViewModel,
    private val authInteractor: AuthInteractor,
    private val messagingWrapper: MessagingWrapper,
    private val profileAnalytics: SupportApi,
) : ChannelViewModel(),
    StateHost {

    /**
     * The initial state carries no profile data and no progress, so the screen shows an empty
     * state until the first load resolves.
     */
    private val state = launch(
        initState = LoadInfo(
            null,
            ProgressState(0, false, false),
            false,
            false
        )
    ) {
        // The first load reads cached data; only a later call that passes forceRefresh = true
        // bypasses it.
        unwrapResult(this, forceRefresh = false)
    }

    override fun getState(): DelegatingFlow = state

    private suspend fun unwrapResult(
        contextProvider: ContextProvider,
        forceRefresh: Boolean
    ) {
        val result = store.getProfile(forceRefresh = forceRefresh)
        Timber.d("BaseOrbitViewModel") { "unwrap: result $result" }

        // Idle and InternalError send nothing, so the screen keeps its current state for them.
        when (result) {
            is Idle -> { }
            is Success -> {
                contextProvider.resolve {
                    state.copy(data = result.value)
                }
            }
            is Failure -> when (val result = result.errorResult) {
                is ApiError -> {
                    // The flag keeps field errors and the dialog mutually exclusive: when fields
                    // is non-null, only the field event is sent, even for an empty list.
                    var fieldErrorSent = false
                    result.error.fields
                        ?.let { fields ->
                            // First message of the first field, falling back to the error detail
                            val message = fields.firstOrNull()
                                ?.messages
                                ?.firstOrNull()
                                ?: result.error.detail
                                ?: ""

                            // With an empty fields list and no detail, the message is an empty
                            // string.
                            sendEvent(ShowFieldErrorsEvent(fields, message.toText()))

                            fieldErrorSent = true
                        }

                    if (!fieldErrorSent) {
                        val title = result.error.title
                        val description = result.error.detail
                        // A dialog needs either a title or a detail; a blank one would show
                        // nothing, so a clear event is sent instead.
                        if (!title.isNullOrEmpty() || !description.isNullOrEmpty()) {
                            val event = ErrorEvent(title = title ?: "", description = description ?: "")

                            sendEvent(ShowErrorDialogEvent(event))
                        } else {
                            sendEvent(ClearErrorEvent)
                        }
                    }
                }
                is ConnectionError -> sendEvent(ShowConnectionErrorEvent)
                is CircuitBreakerError -> sendEvent(ShowRetryEvent)
                is ServerError -> when (result.errorType) {
                    is NetworkError -> sendEvent(ShowErrorTextEvent(ErrorType.NETWORK))
                    is TimeoutError -> sendEvent(ShowErrorTextEvent(ErrorType.TIMEOUT))
                    is UnknownError -> sendEvent(ShowErrorTextEvent(ErrorType.UNKNOWN))
                }
                is InternalError -> { }
            }
        }
    }

    /**
     * The analytics event fires for both answers; deletion starts only on a confirmed answer.
     */
    fun onDeleteConfirmed(isConfirmed: Boolean) {
        profileAnalytics.trackProfileDeleteConfirmation(isConfirmed = isConfirmed)

        if (isConfirmed) {
            launchTask(showLoading = true) {
                DeleteConfirmed()
            }
        }
    }
}
