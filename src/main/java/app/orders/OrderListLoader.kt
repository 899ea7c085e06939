/*
 * Loads the schedule from the repository between setting and clearing the isLoading flag. On
 * success it restores the saved selection into the view model; on failure it turns the error into
 * an error event. The model's recommendState seeds the address, selected dates, address ids and
 * filter visibility before updateState runs. Failures are routed by error type to inline field
 * errors, a dialog, a retry prompt or the aliased generic and empty-state events, and some types
 * show nothing. The private reduce helper casts the ContextProvider to Orbit's SimpleSyntax, so
 * the context passed in must be one.
 */
package app.orders

import app.result.Failure
import app.result.Idle as Loading
import app.result.Success
import app.error.ApiError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import app.error.UnknownError
import app.context.ContextProvider
import orders.OrdersScheduleFeatureModel
import ru.selvotec.core_utils.StringResourceResolver
import events.ClearErrorEvent as GenericErrorEvent
import events.ShowErrorDialogEvent
import events.ShowErrorTextEvent
import events.ShowRetryEvent
import events.ShowEmptyStateEvent as UnknownErrorEvent
import app.payment.ui.ErrorEvent as ErrorDialogModel
import timber.log.Timber
import app.context.SimpleContext
import app.error.CircuitBreakerError
import app.error.ConnectionError
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import ru.selvotec.core_utils.toActionTitle

internal suspend fun ScheduleFeatureViewModel.loadOrderList(context: ContextProvider) {
    // The flag is raised before the suspending repository call so the screen shows progress while
    // it runs.
    context.reduce { state.copy(isLoading = true) }
    val result = scheduleRepository.getSchedule()
    Timber.tag("BaseOrbitViewModel").d("unwrap: result $result")
    when (result) {
        is Success -> {
            // Assumes the success value is an OrdersScheduleFeatureModel; any other type throws
            // ClassCastException.
            val model = result.value as OrdersScheduleFeatureModel

            scheduleModel = model
            val state = model.recommendState
            addressModel = state.addressModel
            // addAll merges the saved dates and ids into whatever the sets already hold instead of
            // replacing them.
            selectedDates.addAll(state.selectedDates)
            selectedIds.addAll(state.selectedAddressIds)
            isTextFieldVisible = state.isTextFieldVisible
            updateState(context)
        }

        is Loading -> Unit

        is Failure -> {
            when (val error = result.error) {
                is ApiError -> {
                    val model = error.model
                    val fields = model.errors
                    val message = model.message
                    // If the first field has no messages and model.message is null, the text falls
                    // back to an empty string.
                    if (fields != null) {
                        // Текст берётся из первого поля с ошибкой, иначе из общего сообщения
                        val text = fields.firstOrNull()?.messages?.firstOrNull() ?: message ?: ""
                        showError(ShowErrorTextEvent(fields, toActionTitle(text)))
                    } else {
                        val title = model.title
                        // Either non-empty part is enough for a dialog, with nulls sent as empty
                        // strings: a null title with message "X" gives a dialog of "" and "X".
                        val event = if (!title.isNullOrEmpty() || !message.isNullOrEmpty()) {
                            ShowErrorDialogEvent(ErrorDialogModel(title ?: "", message ?: ""))
                        } else {
                            GenericErrorEvent
                        }
                        showError(event)
                    }
                }

                is CircuitBreakerError -> showError(ShowRetryEvent)

                is ServerError -> error.handleErrorType(
                    onTimeout = { showError(ShowRetryEvent) },
                    onConnection = { showError(UnknownErrorEvent) },
                    onServer = { showError(GenericErrorEvent) },
                )

                is InternalError -> Unit

                is ConnectionError -> showError(UnknownErrorEvent)

                else -> Unit
            }
        }
    }
    // Runs after every branch, including Idle results and error types that show nothing.
    context.reduce { state.copy(isLoading = false) }
}

/** The schedule's state reduced in the loader's scope (the schedule's SimpleSyntax). */
@Suppress("UNCHECKED_CAST")
private suspend fun ContextProvider.reduce(reducer: SimpleContext<OrdersScheduleState>.() -> OrdersScheduleState) =
    (this as SimpleSyntax<OrdersScheduleState, ScheduleEvent>).reduce(reducer)
