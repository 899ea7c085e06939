/*
 * Runs as the view model's onCreate step. It sets a flag through CreationViewBinder, refreshes the
 * bank list via stateHolder, and clears the flag at the end on every branch. On success it records
 * whether the list came back empty, writes that into the isMain field of whichever requisite the
 * form holds, and then goes on to the profile lookup in unwrapResult. On failure it maps the error
 * to at most one UI event, following the same rules as ResultUnwrapper; Idle does nothing.
 */
package app.requisite.form

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.reduce
import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import app.payment.ui.ErrorEvent
import app.result.DataResult
import app.result.Idle
import app.result.Failure
import app.result.Success
import app.polling.LoggingTree
import requisite.FormField
import ru.selvotec.core_utils.StringResourceResolver
import app.bank.RefreshBanks
import events.ClearErrorEvent
import events.ShowEmptyStateEvent
import events.ShowErrorDialogEvent
import events.ShowErrorTextEvent
import events.ShowNetworkErrorEvent
import events.ShowRetryEvent
import events.ShowTimeoutErrorEvent
import events.ShowUnknownErrorEvent

/**
 * Loads banks and initial form data for RequisiteFormViewModel.
 */
internal class FormInitializer(private val viewModel: RequisiteFormViewModel) : suspend (ContextProvider) -> Unit {

    override suspend fun invoke(context: ContextProvider) = context.initialize()

    suspend fun ContextProvider.initialize() {
        // The flag is set before the bank call so state carries it during the load. No branch
        // returns early, so the matching disableFirstFlag reduce always follows.
        reduce(CreationViewBinder.enableFirstFlag)
        val refreshBanks = viewModel.stateHolder.execute(RefreshBanks(viewModel.stateHolder, false)::refresh)
        LoggingTree.tag("BaseOrbitViewModel").d("unwrap: result $refreshBanks")
        when (refreshBanks) {
            is Success -> {
                val wrapper = refreshBanks.value
                // A null wrapper, null items or an empty list all count as empty; the profile step
                // still runs afterwards.
                viewModel.hasEmptyList = wrapper?.items.isNullOrEmpty()
                // All four requisite kinds get the same isMain value. If hasEmptyList is true,
                // isMain becomes FormField(true, false); otherwise it becomes FormField(false,
                // true).
                viewModel.updateForm(
                    this,
                    { it.copy(isMain = FormField(viewModel.hasEmptyList, !viewModel.hasEmptyList)) },
                    { it.copy(isMain = FormField(viewModel.hasEmptyList, !viewModel.hasEmptyList)) },
                    { it.copy(isMain = FormField(viewModel.hasEmptyList, !viewModel.hasEmptyList)) },
                    { it.copy(isMain = FormField(viewModel.hasEmptyList, !viewModel.hasEmptyList)) }
                )
                // The with block enters the view model's scope because unwrapResult is a member
                // extension on ContextProvider. The profile is loaded only after a successful bank
                // refresh.
                with(viewModel) { unwrapResult() }
            }
            is Failure -> when (val error = refreshBanks.errorResult) {
                is ApiError -> {
                    val apiErrorModel = error.error
                    val fields = apiErrorModel.fields
                    val details = apiErrorModel.detail
                    when {
                        fields != null -> {
                            val message = fields.firstOrNull()?.messages?.firstOrNull() ?: details ?: ""
                            viewModel.sendEvent(ShowErrorTextEvent(fields, StringResourceResolver.fromNullableString(message)))
                        }
                        !apiErrorModel.title.isNullOrEmpty() || !details.isNullOrEmpty() -> {
                            val errorDialogEvent = ShowErrorDialogEvent(
                                ErrorEvent(title = apiErrorModel.title ?: "", message = details ?: "")
                            )
                            viewModel.sendEvent(errorDialogEvent)
                        }
                        else -> {
                            viewModel.sendEvent(ClearErrorEvent)
                        }
                    }
                }
                is InternalError -> Unit
                is ServerError -> when (error.type) {
                    NetworkError.INSTANCE -> viewModel.sendEvent(ShowNetworkErrorEvent)
                    TimeoutError.INSTANCE -> viewModel.sendEvent(ShowTimeoutErrorEvent)
                    is UnknownError -> viewModel.sendEvent(ShowUnknownErrorEvent)
                }
                is ConnectionError -> viewModel.sendEvent(ShowEmptyStateEvent)
                is CircuitBreakerError -> viewModel.sendEvent(ShowRetryEvent)
            }
            is Idle -> Unit
        }
        reduce(CreationViewBinder.disableFirstFlag)
    }
}
