package app.presentation

import app.flow.FunctionsHolder
import androidx.lifecycle.viewModelScope
import app.documents.BalanceRepository
import command.Command
import app.talbenex.confirmation.ConfirmationStatusFetch
import app.talbenex.confirmation.ConfirmationStatusPoll
import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import timber.log.Timber
import mapping.toState
import profile.session.NotificationRepository
import app.contractor.sync.RequisiteViewModel
import app.result.Failure
import app.result.Success
import ru.selvotec.core.data.security.PinStorage
import ru.selvotec.core.presentation.ErrorEvent.Action
import talbenex.model.TalbeNex
import holder.DeviceHolder
import app.talbenex.state.LoadingState2
import app.payment.ui.ErrorEvent
import app.payment.ui.ObservableViewModel
import app.talbenex.state.StatusState
import ru.selvotec.feature_analytics.events.WorkerAnalyticsEvent
import ru.selvotec.features.selfemploymentconfirmation.domain.entity.StatusType

/**
 * Screen model for a status check: it loads the status once at creation, keeps polling while the
 * check is still running, publishes each status as screen state, and turns failures and button
 * clicks into one-off events.
 */
class ResultViewModel(
    internal val repository: BalanceRepository,
    internal val analyticsManager: FunctionsHolder,
    internal val router: NotificationRepository,
    internal val requisiteViewModel: RequisiteViewModel,
    pinkman: PinStorage
) : ObservableViewModel(pinkman) {

    /**
     * Starts in the loading state, and any later value that is not a StatusState is read by
     * onActionButtonClick as "not loaded yet".
     */
    val stateFlow = DeviceHolder(LoadingState2.INSTANCE)

    /** The screen's one-off signals under the names this model gives them (the base's commands). */
    private val fieldErrorsEvent get() = empty
    private val unknownErrorEvent get() = loading
    private val errorEvent get() = dialog
    private val connectionErrorEvent get() = refresh
    private val circuitBreakerEvent get() = success


    /**
     * Fired once polling has finished if the last known status reports a changed FIO or INN.
     */
    val loadingEvent = Command()

    /**
     * Fired only by onStatusChangedClick.
     */
    val navigateEvent = Command()
    /**
     * Set to true only when the shown status is SUCCESS and the main button is clicked.
     */
    val messageEvent = Command()

    init {
        // The load starts once per model instance and runs in viewModelScope, so it is cancelled
        // when the model is cleared.
        viewModelScope.launch { unwrapResult() }
    }

    /**
     * Runs a single ConfirmationStatusPoll. On success it publishes the mapped state first and
     * then passes the status to processResult, which may keep polling. On failure it sends exactly
     * one error event, chosen by the error's type; InternalError and unlisted errors send nothing.
     */
    internal suspend fun unwrapResult() {
        val result = this.repository.execute(ConfirmationStatusPoll(this.repository, null))
        Timber.d("ViewModelExecute", "unwrap: result $result")
        when (result) {
            is app.result.Success -> {
                val sync = result.value
                val newState = sync.toState()
                setStateValue(this.stateFlow, newState)
                this.processResult(sync)
            }
            is Failure -> {
                val error = result.errorResult
                when (error) {
                    is ApiError -> {
                        val apiError = error.error
                        val errorFields = apiError.fields
                        val detail = apiError.detail
                        // When field errors exist, the pair holds the whole list and a message
                        // picked in this order: the first message of the first field, then detail,
                        // then "". For example, with an empty fields list and detail "Bad", the
                        // message is "Bad".
                        if (errorFields != null) {
                            setValue(fieldErrorsEvent, Pair(errorFields, errorFields.firstOrNull()?.messages?.firstOrNull()
                                ?: detail ?: ""))
                        } else {
                            val title = apiError.title
                            // An error with neither a title nor a detail is treated as unknown.
                            // Otherwise a dialog is shown, and a missing part becomes an empty
                            // string.
                            if (title.isNullOrEmpty() && detail.isNullOrEmpty()) {
                                setUnit(unknownErrorEvent)
                            } else {
                                setValue(errorEvent, ErrorEvent(
                                    title = title.orEmpty(),
                                    message = detail.orEmpty()
                                ))
                            }
                        }
                    }
                    is ConnectionError -> setUnit(connectionErrorEvent)
                    is ServerError -> {
                        // Network and timeout failures share the connection event; only
                        // UnknownError falls back to the unknown-error event.
                        when (error.type) {
                            is NetworkError -> setUnit(connectionErrorEvent)
                            is TimeoutError -> setUnit(connectionErrorEvent)
                            is UnknownError -> setUnit(unknownErrorEvent)
                        }
                    }
                    is InternalError -> { }
                    is CircuitBreakerError -> setUnit(circuitBreakerEvent)
                    else -> { }
                }
            }
            else -> { }
        }
    }

    /**
     * Polls with ConfirmationStatusFetch while the status is in process, then checks the last
     * known status for FIO/INN changes. The error handling repeats unwrapResult's, so both paths
     * send the same events for the same failure.
     */
    internal suspend fun processResult(sync: TalbeNex) {
        var currentSync = sync

        // Re-fetches the status once a second while the sync is still running
        if (viewModelScope.isActive && currentSync.sync.inProcess) {
            var pollResult = this.repository.execute(ConfirmationStatusFetch(this.repository, null))
            while (true) {
                Timber.d("ViewModelExecute", "unwrap: result $pollResult")
                when (pollResult) {
                    is app.result.Success -> {
                        // currentSync is only replaced on success. A failed fetch keeps the
                        // previous status, so while that status is in process the loop waits,
                        // fetches again and sends the error event on every failure.
                        currentSync = pollResult.value
                        val newState = currentSync.toState()
                        setStateValue(this.stateFlow, newState)
                    }
                    is Failure -> {
                        val error = pollResult.errorResult
                        when (error) {
                            is ApiError -> {
                                val apiError = error.error
                                val errorFields = apiError.fields
                                val detail = apiError.detail
                                if (errorFields != null) {
                                    setValue(fieldErrorsEvent, Pair(errorFields, errorFields.firstOrNull()?.messages?.firstOrNull()
                                        ?: detail ?: ""))
                                } else {
                                    val title = apiError.title
                                    if (title.isNullOrEmpty() && detail.isNullOrEmpty()) {
                                        setUnit(unknownErrorEvent)
                                    } else {
                                        setValue(errorEvent, ErrorEvent(
                                            title = title.orEmpty(),
                                            message = detail.orEmpty()
                                        ))
                                    }
                                }
                            }
                            is ConnectionError -> setUnit(connectionErrorEvent)
                            is ServerError -> {
                                when (error.type) {
                                    is NetworkError -> setUnit(connectionErrorEvent)
                                    is TimeoutError -> setUnit(connectionErrorEvent)
                                    is UnknownError -> setUnit(unknownErrorEvent)
                                }
                            }
                            is InternalError -> { }
                            is CircuitBreakerError -> setUnit(circuitBreakerEvent)
                            else -> { }
                        }
                    }
                    else -> { }
                }
                // The one-second wait happens only while the status is still running, so a
                // finished status ends the loop without a delay.
                if (currentSync.sync.inProcess) {
                    delay(1000L)
                }
                // This exit test runs after the wait, so a scope cancelled during the pause stops
                // before the next fetch.
                if (!viewModelScope.isActive || !currentSync.sync.inProcess) break
                pollResult = this.repository.execute(ConfirmationStatusFetch(this.repository, null))
            }
        }

        // Uses the last successful status, which is the original sync when no polling ran.
        if (currentSync.changes.fioWasChanged || currentSync.changes.innWasChanged) {
            setUnit(loadingEvent)
        }
    }

    /**
     * Logs the exception and shows its message as the dialog title, with an empty body and a Back
     * action.
     */
    internal fun showError(error: IllegalStateException) {
        Timber.e(error)
        setValue(errorEvent, ErrorEvent(
            title = error.message.orEmpty(),
            message = "",
            action = Action.Back
        ))
    }

    /**
     * The main button (the screen's click reference onActionButtonClick): on the shown status, INFO
     * confirms the self-employment, ERROR tries the check again, SUCCESS closes with the result; with
     * no status shown yet an error is raised instead.
     */
    fun onActionButtonClick() {
        // A failed cast covers both the initial loading state and any other non-status state.
        val statusState = stateFlow.data.value as? StatusState
        if (statusState == null) {
            showError(IllegalStateException("\u0417\u0430\u0433\u0440\u0443\u0437\u043a\u0430 \u043d\u0435 \u0437\u0430\u0432\u0435\u0440\u0448\u0435\u043d\u0430"))
            return
        }
        when (statusState.status) {
            // Both handlers run in viewModelScope and receive this model. The ERROR handler also
            // gets the status state that is shown at the time of the click.
            StatusType.INFO -> viewModelScope.launch { ConfirmClickHandler(this@ResultViewModel).invoke() }
            StatusType.ERROR -> viewModelScope.launch { StatusUpdateHandler(this@ResultViewModel, statusState).invoke() }
            StatusType.SUCCESS -> {
                // The close click is logged without parameters before the result event is sent.
                analyticsManager.logEvent(WorkerAnalyticsEvent.SELF_EMPLOYMENT_CLOSE_BUTTON_CLICKED, null)
                setValue(messageEvent, true)
            }
        }
    }

    /** The change-status button (onStatusChangedClick): the screen hands a legal form change back to its caller. */
    fun onStatusChangedClick() = setUnit(navigateEvent)
}
