/*
 * Hides one requisite through the view model's balance repository and reacts to the outcome inside
 * a ContextProvider scope. On success the requisite list is reloaded. On failure the error is
 * either turned into a single screen event launched through the view model, or routed to a
 * view-model callback. The class is also a plain suspend function of ContextProvider, so callers
 * can invoke it either way.
 */
package app.menu

import app.bank.HideRequisite
import app.context.ContextProvider
import app.documents.BalanceRepository
import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnexpectedError
import app.error.UnknownError
import app.payment.ui.ErrorEvent
import app.result.DataResult
import app.result.Failure
import app.result.Success
import events.ClearErrorEvent
import events.ScreenEvent
import events.ShowEmptyStateEvent
import events.ShowErrorDialogEvent
import events.ShowErrorTextEvent
import events.ShowRetryEvent
import errorbase.ChoiceBase
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import ru.selvotec.core_utils.StringResourceResolver
import timber.log.Timber

internal class LoadRequisitesAction(
    private val viewModel: RequisitesViewModel,
    private val requisiteId: Long,
) : suspend (ContextProvider) -> Unit {

    /** The form the delete dialog's confirm button (app.legalform.LegalFormsDialogClickListener 1) starts it in. */
    constructor(viewModel: RequisitesViewModel, requisiteId: Long, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
        this(viewModel, requisiteId)

    /**
     * Lets the object be passed wherever a suspend (ContextProvider) -> Unit is expected by
     * forwarding to the extension operator below.
     */
    override suspend fun invoke(context: ContextProvider) = context.invoke()

    /**
     * Without a distinct JVM name, this extension would clash with the override above, because
     * both compile to invoke(ContextProvider).
     */
    @JvmName("hide")
    suspend operator fun ContextProvider.invoke() {
        val repository: BalanceRepository = viewModel.dataSource
        val result = repository.execute(HideRequisite(repository, requisiteId)::hide)
        Timber.d("BaseOrbitViewModel", "unwrap: result $result")

        when (result) {
            is Success -> {
                // The context must really be a SimpleSyntax over RequisitesState; any other
                // ContextProvider makes this cast throw ClassCastException.
                @Suppress("UNCHECKED_CAST")
                viewModel.loadRequisites(this as SimpleSyntax<RequisitesState, *>, true)
            }
            is Failure -> {
                val error: ChoiceBase = result.errorResult
                // A null event means nothing is launched; the ServerError branch hands the error
                // to view-model callbacks instead.
                val event: ScreenEvent? = when (error) {
                    is ApiError -> {
                        val errorJson = error.error
                        val fields = errorJson.fields
                        val detail = errorJson.detail
                        if (fields != null) {
                            // Uses the first message of the first field, then falls back to
                            // detail, then to "". For example, an empty fields list with detail
                            // "Bad" gives "Bad".
                            val message = fields.firstOrNull()?.messages?.firstOrNull()
                                ?: detail
                                ?: ""
                            ShowErrorTextEvent(
                                fields = fields,
                                resource = StringResourceResolver.fromNullableString(
                                    message
                                )
                            )
                        } else if (!errorJson.title.isNullOrEmpty()
                            || !detail.isNullOrEmpty()
                        ) {
                            // Runs only when fields is null and at least one of title or detail is
                            // non-empty; the missing one becomes "".
                            ShowErrorDialogEvent(
                                ErrorEvent(
                                    title = errorJson.title.orEmpty(),
                                    message = detail.orEmpty()
                                )
                            )
                        } else {
                            ClearErrorEvent
                        }
                    }
                    is ConnectionError -> ShowEmptyStateEvent
                    is ServerError -> {
                        when(error.type){
                            is NetworkError -> viewModel.onNetworkUnavailable()
                            is TimeoutError -> viewModel.onTimeout()
                            is UnexpectedError -> viewModel.onUnknownError()
                        }
                        null
                    }
                    is UnknownError -> null
                    is CircuitBreakerError -> ShowRetryEvent
                    else -> return
                }
                event?.let { viewModel.launchTask(it) }
            }
        }

    }
}
