/*
 * Drives the withdrawal screen as an Orbit container. On creation it loads the company, the
 * withdrawal notice and the saved requisites in that order, and the default requisite then pulls
 * in its withdrawal settings. The requisite, settings and notice loads store their results in
 * plain mutable fields, while the company name goes straight into the state. updateState hands
 * this whole view model to StateReducer to rebuild the screen, so a field change shows only after
 * updateState runs. Failed results become screen events through sendError or the inherited
 * network, timeout and unknown-error handlers, and fee previews run in a separate job started by
 * recalculateFee.
 */
package withdrawal.flow

import androidx.lifecycle.viewModelScope
import app.amount.Amount
import app.documents.BalanceRepository
import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import app.items.DisabledItem
import timber.log.Timber
import logging.LogFormat.tagged as formatLog
import support.orZero as parseAmount
import app.payment.ui.ChannelViewModel
import app.ui.mappers.StateReducer
import app.payment.ui.ErrorEvent
import domain.RequisiteModel
import app.cards.PhotoApproveRequestKey
import app.result.Failure
import app.result.Idle
import app.result.Success
import circuit.breaker.CacheHolder
import companiesapi.CompanyRepository
import java.math.BigDecimal
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import models.ApiErrorModel
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import ru.selvotec.core_utils.StringResource
import ru.selvotec.core_utils.fromNullableString as stringText
import ru.selvotec.feature_withdrawal_api.domain.model.WithdrawalSourceModel
import ru.selvotec.feature_withdrawal_impl.domain.model.WithdrawalCondition
import taxi.caspiy.R
import app.withdrawal.requisite.AdsApi
import ru.selvotec.feature_withdrawal_impl.domain.model.WithdrawalPreviewModel as PreviewModel
import app.withdrawal.model.BannerResult as WithdrawalInfoModel
import withdrawal.interactor.WithdrawalInteractor
import events.ClearErrorEvent
import events.ShowEmptyStateEvent
import events.ShowErrorDialogEvent
import events.ShowErrorTextEvent
import events.ShowRetryEvent
import withdrawal.flow.WithdrawalEffect as WithdrawalScreenEvent

class WithdrawalViewModel(
    val source: WithdrawalSourceModel,
    val repository: BalanceRepository,
    val cacheHolder: CacheHolder,
    val api: CompanyRepository,
    val interactor: WithdrawalInteractor,
    val withdrawalAnalytics: AdsApi,
    val resourceProvider: PhotoApproveRequestKey,
) : ChannelViewModel(), ContainerHost<WithdrawalState, WithdrawalScreenEvent> {

    /**
     * These working fields are StateReducer's input through updateState, which passes the whole
     * view model; changing one alters nothing on screen until updateState runs.
     */
    var amountState: Amount? = null
    /**
     * The default requisite picked by loadRequisites, or null when the list has none;
     * recalculateFee does nothing while it is null.
     */
    var selectedCard: RequisiteModel? = null
    /**
     * Set only by a successful loadSettings for the current source and requisite; nothing in this
     * class clears it.
     */
    var settingsState: WithdrawalCondition? = null
    /**
     * handleFeeError nulls this, so a failed preview does not leave the last good one in the
     * rebuilt state.
     */
    var preview: PreviewModel? = null
    var isLoading: Boolean = false
    var withdrawalInfo: WithdrawalInfoModel? = null
    @JvmField
    var amountJob: Job? = null
    /**
     * First message of the field named "amount" from the last failed preview, or null when that
     * failure had no such field.
     */
    var amountError: String? = null

    /** The amount as typed, until a new amount (ApplySumContinuation) replaces it. */
    @JvmField
    var amountText: String? = null

    /** The notice over the form, as the screen's items (StateReducer) read it. */
    val banner: WithdrawalInfoModel? get() = withdrawalInfo

    /**
     * The onCreate block runs the three loads one after another as suspend calls. A failed result
     * in one only emits its event, and the next load still runs.
     */
    override val container: Container<WithdrawalState, WithdrawalScreenEvent> = container(
        initialState = WithdrawalState(
            emptyList<Any>(),
            "",
            DisabledItem(StringResource.IntResource(R.string.withdrawal_action_title)),
            false,
        ),
    ) {
        loadCompany(this)
        loadWithdrawalInfo(this)
        loadRequisites(this)
    }

    /**
     * No replay and no buffer, so an emit suspends until every collector takes the value, and a
     * value emitted with no collector is lost.
     */
    val events = MutableSharedFlow<WithdrawalScreenEvent>()

    /**
     * Example: fields [card: "bad card", amount: "too low"] set amountError to "too low" and emit
     * nothing. Fields [card: "bad card"] leave amountError null and emit
     * ShowErrorTextEvent(fields, "bad card").
     */
    suspend fun handleFeeError(syntax: SimpleSyntax<WithdrawalState, WithdrawalScreenEvent>, error: ApiErrorModel) {
        preview = null
        val fields = error.fields
        if (fields != null) {
            // Takes the first message of the first field, then falls back to the model's detail
            // and then to an empty string. For a non-null but empty list, only the fallbacks
            // apply.
            var message = fields.firstOrNull()?.messages?.firstOrNull() ?: error.detail ?: ""
            amountError = fields.firstOrNull { it.name == "amount" }?.messages?.firstOrNull()
            // an error on the amount field is kept in the state, any other field error is emitted
            if (amountError == null) {
                fields.firstOrNull()?.messages?.firstOrNull()?.let { message = it }
                sendError(ShowErrorTextEvent(fields, stringText(message)))
            }
        } else {
            // With no field list, a title or a detail opens a dialog, and whichever is missing
            // becomes an empty string. With neither, ClearErrorEvent is sent instead.
            val title = error.title
            val detail = error.detail
            sendError(
                if (!title.isNullOrEmpty() || !detail.isNullOrEmpty()) {
                    ShowErrorDialogEvent(ErrorEvent(title ?: "", detail ?: ""))
                } else {
                    ClearErrorEvent
                }
            )
        }
        // Runs on every path so the cleared preview and the new amountError both reach the state.
        updateState(syntax)
    }

    /**
     * Unlike loadCompany and loadSettings, this drops ApiError and InternalError, so the notice
     * stays as it was. updateState runs after every outcome.
     */
    suspend fun loadWithdrawalInfo(syntax: SimpleSyntax<WithdrawalState, WithdrawalScreenEvent>) {
        val result = cacheHolder.getWithdrawalInfo()
        val tree = Timber.Forest
        tree.d(formatLog(tree, "BaseOrbitViewModel", "unwrap: result ", result))
        when (result) {
            is Success -> withdrawalInfo = result.value
            is Idle -> {}
            is Failure -> when (val error = result.error) {
                is ApiError -> {}
                is ConnectionError -> sendError(ShowEmptyStateEvent)
                is ServerError -> when (error.type) {
                    is NetworkError -> onNetworkUnavailable()
                    is TimeoutError -> onTimeout()
                    is UnknownError -> onUnknownError()
                }
                is InternalError -> {}
                is CircuitBreakerError -> sendError(ShowRetryEvent)
            }
        }
        updateState(syntax)
    }

    /**
     * Writes companyName directly through reduce and never calls updateState. An ApiError uses the
     * same field, dialog or clear rules as handleFeeError.
     */
    suspend fun loadCompany(syntax: SimpleSyntax<WithdrawalState, WithdrawalScreenEvent>) {
        val result = api.fetchCompanies()
        val tree = Timber.Forest
        tree.d(formatLog(tree, "BaseOrbitViewModel", "unwrap: result ", result))
        when (result) {
            is Success -> syntax.reduce { state.copy(companyName = result.value.title) }
            is Idle -> {}
            is Failure -> when (val error = result.error) {
                is ApiError -> {
                    val model = error.error
                    val fields = model.fields
                    val detail = model.detail
                    if (fields != null) {
                        val message = fields.firstOrNull()?.messages?.firstOrNull() ?: detail ?: ""
                        sendError(ShowErrorTextEvent(fields, stringText(message)))
                    } else {
                        val title = model.title
                        sendError(
                            if (!title.isNullOrEmpty() || !detail.isNullOrEmpty()) {
                                ShowErrorDialogEvent(ErrorEvent(title ?: "", detail ?: ""))
                            } else {
                                ClearErrorEvent
                            }
                        )
                    }
                }
                is ConnectionError -> sendError(ShowEmptyStateEvent)
                is ServerError -> when (error.type) {
                    is NetworkError -> onNetworkUnavailable()
                    is TimeoutError -> onTimeout()
                    is UnknownError -> onUnknownError()
                }
                is InternalError -> {}
                is CircuitBreakerError -> sendError(ShowRetryEvent)
            }
        }
    }

    /**
     * Sets the loading flag before the fetch. Only a successful result updates selectedCard and
     * the state; failures only emit their events.
     */
    suspend fun loadRequisites(syntax: SimpleSyntax<WithdrawalState, WithdrawalScreenEvent>) {
        syntax.reduce { state.copy(isLoading = true) }
        val result = repository.getRequisites(false)
        val tree = Timber.Forest
        tree.d(formatLog(tree, "BaseOrbitViewModel", "unwrap: result ", result))
        when (result) {
            is Success -> {
                // Example: items [A, B(default)] select B. With no item flagged isDefault,
                // selectedCard becomes null and no settings are requested.
                val requisite = result.value.items.firstOrNull { it.isDefault }
                if (requisite != null) {
                    // This runs before selectedCard is assigned, so the updateState inside
                    // loadSettings still sees the previous card. The updateState just below
                    // rebuilds with the new one.
                    loadSettings(requisite.id, syntax)
                }
                selectedCard = requisite
                updateState(syntax)
            }
            is Idle -> {}
            is Failure -> when (val error = result.error) {
                is ApiError -> {}
                is ConnectionError -> sendError(ShowEmptyStateEvent)
                is ServerError -> when (error.type) {
                    is NetworkError -> onNetworkUnavailable()
                    is TimeoutError -> onTimeout()
                    is UnknownError -> onUnknownError()
                }
                is InternalError -> {}
                is CircuitBreakerError -> sendError(ShowRetryEvent)
            }
        }
        // Clears the flag after every outcome, including Idle and failures, which never reach
        // updateState here.
        syntax.reduce { state.copy(isLoading = false) }
    }

    suspend fun recalculateFee(syntax: SimpleSyntax<WithdrawalState, WithdrawalScreenEvent>) {
        // Cancelling comes first, so an early return below still drops an in-flight preview and
        // leaves the loading flag unchanged.
        amountJob?.cancel()
        amountJob = null
        val amount = parseAmount(amountState?.value)
        // Example: with a card selected and an amount of 1500, a preview starts. With no card, or
        // a parsed amount equal to BigDecimal.ZERO, nothing is launched.
        if (selectedCard == null || amount == BigDecimal.ZERO) return
        syntax.reduce { state.copy(isLoading = true) }
        // This cannot fail straight after the null check above. It gives the job a non-null local
        // to capture.
        val requisite = checkNotNull(selectedCard) { "requisite can not be null" }
        // the previous calculation is cancelled above, so only the latest amount is previewed
        amountJob = viewModelScope.launch {
            // Runs in viewModelScope rather than in the calling intent, so the job outlives this
            // call. Only the next recalculateFee or the clearing of the view model cancels it.
            WithdrawalPreviewLoader(this@WithdrawalViewModel, requisite, amount, syntax, syntax).load()
        }
    }

    /**
     * Rebuilds the screen's items and button from the working fields (StateReducer kind 23); the
     * company name keeps its value, and the loading flag is cleared.
     */
    suspend fun updateState(syntax: SimpleSyntax<WithdrawalState, WithdrawalScreenEvent>) {
        syntax.reduce { (StateReducer(23, this@WithdrawalViewModel).invoke(this) as WithdrawalState).copy(isLoading = false) }
    }

    /**
     * Without a source id it returns at once, leaving the loading flag and settingsState
     * untouched. Settings are fetched through cacheHolder by source id and requisite id, and
     * failures are mapped as in loadCompany.
     */
    suspend fun loadSettings(requisiteId: Long, syntax: SimpleSyntax<WithdrawalState, WithdrawalScreenEvent>) {
        val sourceId = source.id ?: return
        syntax.reduce { state.copy(isLoading = true) }
        val result = cacheHolder.getSettings(sourceId, requisiteId)
        val tree = Timber.Forest
        tree.d(formatLog(tree, "BaseOrbitViewModel", "unwrap: result ", result))
        when (result) {
            is Success -> {
                settingsState = result.value
                updateState(syntax)
            }
            is Idle -> {}
            is Failure -> when (val error = result.error) {
                is ApiError -> {
                    val model = error.error
                    val fields = model.fields
                    val detail = model.detail
                    if (fields != null) {
                        val message = fields.firstOrNull()?.messages?.firstOrNull() ?: detail ?: ""
                        sendError(ShowErrorTextEvent(fields, stringText(message)))
                    } else {
                        val title = model.title
                        sendError(
                            if (!title.isNullOrEmpty() || !detail.isNullOrEmpty()) {
                                ShowErrorDialogEvent(ErrorEvent(title ?: "", detail ?: ""))
                            } else {
                                ClearErrorEvent
                            }
                        )
                    }
                }
                is ConnectionError -> sendError(ShowEmptyStateEvent)
                is ServerError -> when (error.type) {
                    is NetworkError -> onNetworkUnavailable()
                    is TimeoutError -> onTimeout()
                    is UnknownError -> onUnknownError()
                }
                is InternalError -> {}
                is CircuitBreakerError -> sendError(ShowRetryEvent)
            }
        }
        // On success, updateState has already cleared the flag. This line also clears it for Idle
        // and failed results.
        syntax.reduce { state.copy(isLoading = false) }
    }
}
