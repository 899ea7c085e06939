package app.appdetails

import app.context.ContextProvider
import app.documents.BalanceRepository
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
