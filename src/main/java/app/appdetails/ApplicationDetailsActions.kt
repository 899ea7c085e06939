package app.appdetails

import app.context.ContextProvider
import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import app.info.AppInfoEventDispatcher
import app.payment.ui.ErrorEvent
import app.result.Failure
import app.result.Success
import events.ShowEmptyStateEvent
import events.ShowErrorDialogEvent
import events.ShowRetryEvent
import app.documents.BalanceRepository
import app.receipts2.cachedReceiptFetch
import app.receipts.ReceiptRepository
import app.receipts2.cancelReasonsLoader
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import timber.log.Timber
import kotlin.coroutines.Continuation

/**
 * The details' state steps, as the continuations name them: ApplicationDetailsBinder's reducers
 * (0/1 the receipt request's loading on and off, 2/4 the annul reasons' loading on and off, 3 the
 * receipt no longer active).
 */
internal val FetchingReceipt = ApplicationDetailsBinder.enabledReducer
internal val DoneFetchingReceipt = ApplicationDetailsBinder.disabledReducer
internal val AnnulListLoading = ApplicationDetailsBinder.enabledReducerAlt
internal val FetchedReceipt = ApplicationDetailsBinder.disabledReducerAlt
internal val AnnulListIdle = ApplicationDetailsBinder.fallbackReducer

/** The server errors' kinds that app.info.AppInfoEventDispatcher turns into a cleared error. */
internal object AppInfoEventType {
    const val TIMEOUT_ERROR = 1
    const val UNKNOWN_ERROR = 2
    const val NETWORK_ERROR = 3
}

/** The request's result in the log, as the other view models write it. */
internal fun logUnwrappedState(result: Any?) {
    Timber.tag("BaseOrbitViewModel").d("unwrap: result $result")
}

/** Hands [effect] to the screen (EffectHandler 14). */
internal suspend fun ContextProvider.sendEvent(effect: ApplicationDetailsEffect) = postSideEffect(effect)

/** The reasons a receipt may be annulled for: the "cancel_receipt_reasons" dictionary. */
internal fun BalanceRepository.getAnnulReceiptReasonsCall(): suspend () -> List<Any?> = { cancelReasonsLoader(this) }

/** The receipt [receiptId] of the payment request [applicationId], anew from the server (the receipts' repository). */
internal fun BalanceRepository.fetchReceiptById(applicationId: Long, receiptId: String): suspend () -> Any =
    { (repository as ReceiptRepository).api.getReceipt(applicationId, receiptId) }

/** The receipt row's tap (DetailsActionLambda 2): the receipt opens in the browser. */
class ReceiptClickJob(
    private val viewModel: ApplicationDetailsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(scope: ContextProvider) = scope.shareReceipt(viewModel)
}

/** The annul button (DetailsActionLambda 3): the reasons load and are offered in a dialog. */
class AnnulClickJob(
    private val viewModel: ApplicationDetailsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(scope: ContextProvider) = scope.unwrapResult(viewModel)
}

fun ApplicationDetailsViewModel.loadReceipt() = intent { ReceiptClickJob(this@loadReceipt, null)(this) }

fun ApplicationDetailsViewModel.annulReceipt() = intent { AnnulClickJob(this@annulReceipt, null)(this) }

/**
 * A reason picked in the annul dialog (androidx.fragment.app.k_2 5, the reason's code): the receipt
 * of the payment request is annulled for it (cachedReceiptFetch: AnnulReceiptCoroutine on the IO dispatcher), then fetched anew
 * (ReceiptFetchContinuation), which shows it no longer active. A refusal shows the server's
 * error in a dialog (or the connection, retry or info event of the other kinds), and the receipt
 * stays as it was.
 */
fun ApplicationDetailsViewModel.annulReceipt(reasonCode: String) = intent {
    val viewModel = this@annulReceipt
    val result = dataSource.execute { cachedReceiptFetch(dataSource, application.id, reasonCode) }
    logUnwrappedState(result)
    when (result) {
        is Success -> fetchReceipt(viewModel, checkNotNull(application.receipt) { "Receipt cannot be null" }.key)
        is Failure -> when (val failure = result.errorResult) {
            is ApiError -> launchTask(ShowErrorDialogEvent(ErrorEvent(failure.error.title.orEmpty(), failure.error.detail.orEmpty())))
            is ConnectionError -> launchTask(ShowEmptyStateEvent)
            is CircuitBreakerError -> launchTask(ShowRetryEvent)
            is ServerError -> AppInfoEventDispatcher(viewModel, when (failure.type) {
                is TimeoutError -> AppInfoEventType.TIMEOUT_ERROR
                is UnknownError -> AppInfoEventType.UNKNOWN_ERROR
                else -> AppInfoEventType.NETWORK_ERROR
            }).dispatch()
            else -> {}
        }
        else -> {}
    }
}
