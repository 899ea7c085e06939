/*
 * Holds the contractor settings screen state in an Orbit container and saves the user's choices
 * through OrderUseCase. The mutable fields (the two Selection sets, settingsModel, address and
 * isChecked) are set from outside and read when saveSettings runs. saveSettings raises the loading
 * flag and sends those values to the use case. It turns a success into a Saved side effect and
 * each failure type into a UI event through sendEvent, then clears the flag. isAllSelected needs
 * settingsModel to be set first, or it throws.
 */
package app.orders

import app.base.BaseDiffOrbitViewModel
import app.payment.ui.ErrorEvent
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
import app.result.Failure
import app.result.Idle
import app.result.Success
import app.selection.Selection
import app.settings.SettingsModel
import app.usecase.OrderUseCase
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import ru.selvotec.core_utils.toActionTitle
import ru.selvotec.feature_orders_api.domain.model.ContractorSettingsModel.AddressModel
import timber.log.Timber
import app.orders.OrdersScheduleState as ContractorSettingsState
import app.orders.ScheduleEvent as ContractorSettingsSideEffect

class ContractorSettingsViewModel(
    val orderUseCase: OrderUseCase,
    val stringSource: StringResourceResolver,
) : BaseDiffOrbitViewModel(),
    ContainerHost<ContractorSettingsState, ContractorSettingsSideEffect> {

    /**
     * The initial state has no items and both boolean flags false; the trailing block is the
     * container's onCreate.
     */
    override val container = container<ContractorSettingsState, ContractorSettingsSideEffect>(
        ContractorSettingsState(listOf<Any>(), false, false)
    ) {
        // Copies the items of settingsModel into the state; a null settingsModel gives an empty
        // list.
        updateState()
        // then the contractor's saved settings are loaded (ScheduleApplyCoroutine -> OrderListLoader)
        ScheduleApplyCoroutine(this@ContractorSettingsViewModel, null).invoke(this, null)
    }

    /**
     * Its values go to the use case as the third argument of saveSettings, and isAllSelected
     * checks against it.
     */
    val selectedItems = Selection()
    /**
     * Its values go to the use case as the second argument of saveSettings.
     */
    val additionalSelection = Selection()

    /**
     * Null until assigned; requireSettings throws while it is null.
     */
    var settingsModel: SettingsModel? = null
    var address: AddressModel? = null
    var isChecked = false

    /**
     * Must run inside an Orbit intent, because reduce and postSideEffect need the SimpleSyntax
     * receiver.
     */
    suspend fun SimpleSyntax<ContractorSettingsState, ContractorSettingsSideEffect>.saveSettings() {
        // The flag stays on for the whole call and is cleared at the end, after every branch.
        reduce { state.copy(isLoading = true) }
        val result = orderUseCase.saveSettings(
            address,
            additionalSelection.values().toList(),
            selectedItems.values().toList(),
            isChecked,
        )
        Timber.tag("BaseOrbitViewModel").d("unwrap: result $result")
        // An Idle result posts nothing and only resets the loading flag.
        when (result) {
            is Idle -> {

            }
            is Success -> {
                // Success goes out as a one-off side effect rather than a state change.
                postSideEffect(ContractorSettingsSideEffect.Saved)
            }
            is Failure -> {
                val failure = result as Failure
                // Each error type maps to one UI event, and InternalError produces none.
                when (failure.error) {
                    is ApiError -> {
                        val apiError = (failure.error as ApiError).error
                        val fields = apiError.fields
                        val title = apiError.title
                        val name = apiError.name
                        when {
                            // Any non-null fields list wins, even an empty one. With fields
                            // [{messages: ["Required"]}] and title "Bad", the text is "Required";
                            // with an empty list it falls back to "Bad", and to "" if the title is
                            // null too.
                            fields != null -> {
                                // The first message of the first field wins, the title is the fallback
                                val text = fields.firstOrNull()?.messages?.firstOrNull() ?: title ?: ""
                                sendEvent(ShowErrorTextEvent(fields, toActionTitle(text)))
                            }
                            // Only reached when fields is null. If both name and title are null or
                            // empty, any shown error is cleared instead of opening an empty
                            // dialog.
                            name.isNullOrEmpty() && title.isNullOrEmpty() -> {
                                sendEvent(ClearErrorEvent)
                            }
                            else -> {
                                // At least one of name and title is non-empty here, and a null one
                                // becomes "".
                                sendEvent(
                                    ShowErrorDialogEvent(ErrorEvent(name ?: "", title ?: ""))
                                )
                            }
                        }
                    }
                    is ConnectionError -> sendEvent(ShowEmptyStateEvent)
                    is ServerError -> {
                        // All three server error types lead to the same retry prompt.
                        when ((failure.error as ServerError).type) {
                            is NetworkError -> sendEvent(ShowRetryEvent)
                            is TimeoutError -> sendEvent(ShowRetryEvent)
                            is UnknownError -> sendEvent(ShowRetryEvent)
                        }
                    }
                    is InternalError -> {

                    }
                    is CircuitBreakerError -> {
                        // Handled like a server error, with a retry prompt.
                        sendEvent(ShowRetryEvent)
                    }
                }
            }
        }
        reduce { state.copy(isLoading = false) }
    }

    suspend fun SimpleSyntax<ContractorSettingsState, ContractorSettingsSideEffect>.updateState() {
        reduce { state.copy(items = settingsModel?.items.orEmpty()) }
    }

    // True when every item of the loaded settings is selected
    fun isAllSelected(): Boolean {
        // Throws IllegalStateException if the settings have not been assigned yet.
        val ids = requireSettings().items.map { it.id }
        return selectedItems.containsAll(ids)
    }

    /**
     * checkNotNull throws IllegalStateException with this message when settingsModel is null.
     */
    fun requireSettings(): SettingsModel = checkNotNull(settingsModel) { "Not been set yet" }

    /** The apply button: saves the settings once an address and a profession are chosen. */
    fun onApplyClick() {
        // Runs refreshSchedule inside an Orbit intent, passing the intent's SimpleSyntax receiver.
        intent { refreshSchedule(this) }
    }
}
