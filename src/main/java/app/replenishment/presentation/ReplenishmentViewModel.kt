/*
 * Drives a balance top-up screen on Orbit MVI. On creation it loads the profile, picks the source
 * of the top-up and fetches a source id string, in that order. Results are kept in mutable fields
 * of the view model, and postState rebuilds ReplenishmentState from them, so any change to a field
 * reaches the screen only after a postState. Screen actions run inside intent blocks: a new amount
 * leads to a fee quote for a balance source or a local minimum check for a bank card. Submitting
 * either transfers from the source balance or starts the card acquiring flow through a side
 * effect, and most failed requests pass through handleFailure, which maps the error kind to a UI
 * event.
 */
package app.replenishment.presentation

import acquiring.models.AcquiringPaymentDataModel
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import app.amount.Amount
import app.context.ContextProvider
import app.items.DisabledItem
import kotlinx.coroutines.flow.MutableSharedFlow
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import app.container.orbit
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
import errorbase.ChoiceBase as ErrorResult
import mappers.ReplenishmentItemsMapper as FeeSource
import formatting.AmountFormatter
import auth.presentation.ReplenishmentMappingKt as ReplenishmentSourceMapper
import app.payment.ui.ChannelViewModel
import app.payment.ui.ErrorEvent
import profile.session.NotificationRepository as SessionRepository
import app.companies.sync.fetchProfile
import app.settings.SessionHolder
import app.sharing.DelegatingFlow
import app.syntax.StateSyntax
import android.os.Bundle
import android.os.Parcelable
import app.payment.result.PaymentResult
import app.replenishment.model.ReplenishmentSourceItem
import ru.selvotec.feature_replenishment_impl.presentation.replenishment.delegate.model.ReplenishmentSideItem
import org.orbitmvi.orbit.syntax.simple.intent
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.result.DataResult
import app.startup3.AcquiringRepository
import app.startup3.UpdatePaymentStatusLambda
import app.wallet.api2.TransferApi
import handlers.FileResultHandler
import circuit.breaker.CacheHolder
import kotlinx.coroutines.Job as Navigator
import kotlinx.coroutines.Job as ResultRouter
import profile.ProfileModel
import replenishment2.ReplenishFailureReporter
import ru.selvotec.core.presentation.model.IconResource
import ru.selvotec.core.presentation.model.InfoMessageModel
import models.ApiErrorModel
import ru.selvotec.core_domain.model.`ApiErrorModel$ValidationErrorFieldModel$Name`
import app.ui.mappers.StateReducer
import ru.selvotec.core_utils.StringResource
import v00.ReplenishmentSourceResult
import ru.selvotec.core_utils.StringResourceResolver
import ru.selvotec.feature_balances_api.domain.model.BalanceModel
import ru.selvotec.feature_replenishment_impl.domain.model.ReplenishmentSource as ReplenishmentSourceModel
import ru.selvotec.feature_withdrawal_api.domain.model.LimitsModel
import taxi.caspiy.R
import ui.ApiModule
import java.math.BigDecimal

/**
 * The four CacheHolder dependencies split the requests: cardsContext gives the balance list,
 * limitsContext the limits, feeContext the fee quote and transfer, and replenishContext the card
 * check, terminal, payment init and source id.
 */
class ReplenishmentViewModel constructor(
    @JvmField val balance: BalanceModel,
    private val cardsContext: CacheHolder,
    private val limitsContext: CacheHolder,
    private val feeContext: CacheHolder,
    internal val replenishContext: CacheHolder,
    private val sessionRepository: SessionRepository,
    @JvmField val emailValidator: ApiModule,
    @JvmField val errorMapper: FeeSource,
    private val replenishmentAnalytics: ReplenishFailureReporter,
    private val replenishmentSourceMapper: ReplenishmentSourceMapper,
) : ChannelViewModel(), SessionHolder {

    /**
     * Stays null until a profile load succeeds; processReplenish retries once with a forced
     * refresh and stops without an event if it is still null.
     */
    internal var userProfile: ProfileModel? = null
    /**
     * Set by onAmountChanged; while it is null, fetchFee does nothing, not even the loading flag.
     */
    @JvmField var amountInput: Amount? = null
    /**
     * Cleared on every new amount, then set either from the server's AMOUNT field message or by
     * the bank card minimum check.
     */
    @JvmField var amountError: StringResource? = null
    /**
     * For a balance source this is the fee request's result; for a bank card it is the typed
     * amount itself, or null below the minimum.
     */
    @JvmField var validAmount: BigDecimal? = null
    /**
     * True only while fetchFee is between its two postState calls.
     */
    @JvmField var isLoading = false
    /**
     * Null until loadBalances picks a source; onTransferClicked ignores clicks while it is null.
     */
    @JvmField internal var replenishmentSource: ReplenishmentSourceModel? = null
    @JvmField var limits: LimitsModel? = null
    var dialogRouter: Navigator? = null
    var resultRouter: ResultRouter? = null
    var operationId: String? = null
    /**
     * Set to true when the success message is posted.
     */
    var isSubmitting = false

//    Aliases

    val sourceBalance: BalanceModel
        get() = (replenishmentSource as ReplenishmentSourceModel.Balance?)?.balance
            ?: throw IllegalStateException("sourceBalance can not be null")

//    Session & Events

    override fun getSession() = session
    /**
     * The initial state has no items, a disabled action with the replenishment title and a false
     * flag; onCreate runs the three loaders one after another, each suspending until its request
     * ends.
     */
    private val session: DelegatingFlow = orbit(
        initialState = ReplenishmentState(
            emptyList<Any>(),
            DisabledItem(
                StringResourceResolver.fromNullableInt(
                    R.string.replenishment_action_title
                )
            ),
            false
        ),
        onCreate = {
            loadUserProfile()
            loadBalances()
            loadSourceId()
        }
    )

    /**
     * With no replay and one slot of extra buffer, one emission can be held without suspending the
     * emitter while a subscriber is slow.
     */
    internal val events = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * Starts empty and is filled from the profile, from refreshProfile or through the userName
     * setter; it becomes the receipt e-mail in the payment data.
     */
    @JvmField var email = ""
    /**
     * Holds the string returned by sourceIdRequest.
     */
    @JvmField var acquiringNotification = ""

//    Inner

    private suspend fun StateSyntax<ReplenishmentState>.loadUserProfile() {
        // On success, a null profile or a profile without an e-mail leaves email empty rather than
        // null.
        val profile = sessionRepository.fetchProfile()
        profile.unwrap(
            onSuccess = {
                userProfile = it
                email = it?.email ?: ""
                postState()
            },
            onFailure = { handleFailure(it) }
        )
    }

    internal suspend fun SimpleSyntax<ReplenishmentState, *>.loadBalances() {
        // The request returns a flag: true makes the bank card the source without fetching
        // balances; false fetches the balance list and takes another balance as the source.
        val src = replenishContext.balancesRequest(false)
        src.unwrap(
            onSuccess = { hasBankCards ->
                if (hasBankCards) {
                    replenishmentSource = ReplenishmentSourceModel.BankCard
                } else {
                    // If this fetch fails, handleFailure runs and the source stays null, but
                    // postState still runs below.
                    val list = cardsContext.checkRemote()
                    list.unwrap(
                        onSuccess = { list ->
                            val balanceForReplenish = list.firstOrNull { it.id != balance.id }
                            balanceForReplenish?.let {
                                replenishmentSource = ReplenishmentSourceModel.Balance(it)
                                // Runs only after a Balance source is set, since sourceBalance
                                // throws for a null source and fails its cast for a bank card.
                                loadLimits()
                            }
                        },
                        onFailure = { handleFailure(it) }
                    )
                }
                postState()
            },
            onFailure = { handleFailure(it) }
        )
    }

    internal suspend fun SimpleSyntax<ReplenishmentState, *>.loadLimits() {
        // Must only run with a Balance source; the limits are requested for that source balance,
        // not for the target.
        val src = limitsContext.loadSettingsById(sourceBalance.id)
        src.unwrap(
            onSuccess = {
                limits = it
                postState()
            },
            onFailure = { handleFailure(it) }
        )
    }

    internal suspend fun SimpleSyntax<ReplenishmentState, *>.postState() {
        // StateReducer reads this view model's fields to build the next state.
        this.reduce(StateReducer(5, this@ReplenishmentViewModel))
    }

    private suspend fun SimpleSyntax<ReplenishmentState, *>.fetchFee() {
        // Without an amount the method returns before touching isLoading.
        val amount = amountInput?.value ?: return
        // The loading state is posted before the request so the screen shows progress during it.
        isLoading = true
        postState()
        // Zero or negative amounts skip the request but still pass through the loading reset
        // below.
        if (amount > BigDecimal.ZERO) {
            // The quote is asked for the source balance, the target balance and the amount, in
            // that order.
            val src = feeContext.feeRequest(
                sourceBalance.id,
                balance.id,
                amount
            )
            // An ApiError becomes an inline amount error instead of a dialog; other failures go to
            // handleFailure.
            src.unwrap(
                onSuccess = { validAmount = it },
                onFailure = {
                    when (it) {
                        is ApiError -> {
                            // Null when the error has no AMOUNT field with a message, which leaves
                            // amountError null.
                            val errorMessage = extractAmountError(it.error)
                            amountError = StringResourceResolver.fromNullableString(errorMessage)
                        }
                        else -> handleFailure(it)
                    }
                }
            )
        }
        // Reached on every path past the early return, so loading is always cleared.
        isLoading = false
        postState()
    }

    /**
     * Looks for the first field named AMOUNT and takes its first message; null for no fields, no
     * match or no messages.
     */
    internal fun extractAmountError(error: ApiErrorModel): String? {
        return error.fields?.firstOrNull {
            it.name == `ApiErrorModel$ValidationErrorFieldModel$Name`.AMOUNT.value
        }?.messages?.firstOrNull()
    }

    internal suspend fun SimpleSyntax<ReplenishmentState, *>.updateAmountLimits() {
        // Dispatch on the source: a balance needs a server quote, a bank card is checked here, and
        // a null source is ignored.
        when (replenishmentSource) {
            is ReplenishmentSourceModel.Balance -> fetchFee()
            is ReplenishmentSourceModel.BankCard -> {
                // A bank card top-up has a minimum of 110
                val decimalInput = amountInput?.value ?: BigDecimal.ZERO
                // E.g. 150 gives validAmount 150, 50 gives null, and no input counts as zero,
                // giving null.
                validAmount = if (decimalInput >= BigDecimal(110)) decimalInput else null
                // E.g. 50 shows the minimum error with 110 formatted; 0 or no input shows no
                // error; 150 shows none.
                amountError = if (decimalInput > BigDecimal.ZERO && decimalInput < BigDecimal(110)) {
                    StringResource.IntResource(
                        listOf(AmountFormatter.format(BigDecimal(110), true)),
                        R.string.replenishment_amount_limits_min_error
                    )
                } else null
                postState()
            }
            else -> Unit
        }
    }

    private suspend fun SimpleSyntax<ReplenishmentState, *>.refreshAmount() {
        // The extra postState covers the balance and null branches; the card branch has already
        // posted once.
        updateAmountLimits()
        postState()
    }

    internal suspend fun SimpleSyntax<ReplenishmentState, *>.processReplenish() {
        // Precondition: an amount must have been entered, otherwise this throws
        // IllegalStateException.
        val amount = amountInput?.value
            ?: throw IllegalStateException("amount can not be null")
        // The customer key is the profile id as text; without a profile id nothing is submitted
        // and no event is sent.
        if (userProfile == null) refreshProfile()
        val customerKey = userProfile?.id?.toString() ?: return

        // First the terminal is requested, then the payment is initialised with its terminal id
        // and the target balance id; operationId is stored before the side effect, so later steps
        // can use the order id.
        replenishContext.replenishRequest(false).unwrap(
            onSuccess = { terminal ->
                replenishContext.initPaymentRequest(terminal.terminalId, balance.id).unwrap(
                    onSuccess = { result ->
                        val orderId = result.orderId
                        operationId = orderId

                        val paymentData = AcquiringPaymentDataModel(
                            orderId,
                            customerKey,
                            email,
                            amount,
                            terminal.terminalKey,
                            terminal.publicKey
                        )
                        (this as ContextProvider).postSideEffect(NavigatedToTinkoffAcquiring(paymentData))
                    },
                    onFailure = { handleFailure(it) }
                )
            },
            onFailure = { handleFailure(it) }
        )
    }

    /**
     * Maps a failed result to exactly one UI reaction or to none.
     */
    private fun handleFailure(error: ErrorResult) {
        when (error) {
            is ApiError -> {

                // With a field list, the text is the first message of the first field, else the
                // error detail, else an empty string; an empty list also falls back to the detail.
                val fields = error.error.fields
                if (fields != null) {
                    val firstError = fields.firstOrNull()
                    val errorDescription =
                        firstError?.messages?.firstOrNull() ?: error.error.detail
                        ?: ""
                    emitEvent(
                        ShowErrorTextEvent(
                            fields = fields,
                            resource = StringResourceResolver.fromNullableString(
                                errorDescription
                            )
                        )
                    )
                } else {
                    // Without fields, a dialog is shown when either title or detail has text, with
                    // a missing part as an empty string.
                    val title = error.error.title
                    val detail = error.error.detail
                    if (!title.isNullOrEmpty() || !detail.isNullOrEmpty()) {
                        emitEvent(
                            ShowErrorDialogEvent(
                                ErrorEvent(
                                    title = title ?: "",
                                    message = detail ?: ""
                                )
                            )
                        )
                    } else {
                        // Title and detail both empty or null clear any shown error instead.
                        emitEvent(ClearErrorEvent)
                    }
                }
            }

            is ConnectionError -> emitEvent(ShowEmptyStateEvent)
            is ServerError -> when (error.type) {
                is NetworkError -> onNetworkUnavailable()
                is TimeoutError -> onTimeout()
                is UnknownError -> onUnknownError()
                else -> Unit
            }

            is CircuitBreakerError -> emitEvent(ShowRetryEvent)
            is InternalError -> Unit
            else -> Unit
        }
    }

    private suspend fun StateSyntax<ReplenishmentState>.loadSourceId() {
        // On success the string is stored and posted; a failure leaves acquiringNotification
        // empty.
        val result = replenishContext.sourceIdRequest()
        result.unwrap(
            onFailure = { handleFailure(it) },
            onSuccess = {
                acquiringNotification = it
                postState()
            }
        )
    }

    /**
     * Called after a completed top-up; the source, amount and update time come from the caller.
     */
    internal suspend fun SimpleSyntax<ReplenishmentState, *>.showSuccess(
        source: ReplenishmentSourceModel,
        amount: BigDecimal,
        updatedAt: StringResource
    ) {
        // Marked before the message so the screen knows a submission has finished.
        isSubmitting = true
        // The source must also be a ReplenishmentSourceResult, otherwise this cast throws
        // ClassCastException.
        val analyticsSource = ReplenishmentSourceMapper.toAnalyticsSource(source as ReplenishmentSourceResult)
        // Analytics receive the amount as a double, which can lose precision beyond double range.
        replenishmentAnalytics.succeeded(analyticsSource, amount.toDouble())
        (this as ContextProvider).postSideEffect(NavigatedToInfoMessage(
                InfoMessageModel(
                    IconResource.IntDrawableSource(R.drawable.ic_filled_check_mark),
                    R.attr.colorOnBackground9,
                    StringResourceResolver.fromNullableInt(R.string.replenishment_title),
                    StringResource.IntResource(
                        listOf(AmountFormatter.format(amount, true)),
                        R.string.replenishment_success_result_message_title
                    ),
                    updatedAt,
                    StringResourceResolver.fromNullableInt(R.string.core_got_it),
                    false
                )
            )
        )
    }

//    The jobs' names (the files beside this one)

    /** The running fee quote (DebouncedLoadLambda): the next amount cancels it. */
    @JvmField var processJob: kotlinx.coroutines.Job? = null

    /**
     * Read-only view of amountInput for the helper jobs.
     */
    internal val amountModel: Amount? get() = amountInput

    /**
     * Read-only view of the failure reporter for the helper jobs.
     */
    internal val analytics: ReplenishFailureReporter get() = replenishmentAnalytics

    /** The receipt e-mail as the e-mail field's result sets it (SetOrderIdJob). */
    internal var userName: String
        get() = email
        set(value) { email = value }

    /**
     * Both this and observeState only republish the current fields.
     */
    internal suspend fun SimpleSyntax<ReplenishmentState, *>.prepareState() = postState()

    internal suspend fun SimpleSyntax<ReplenishmentState, *>.observeState() = postState()

    /**
     * The cast reaches the private loader, whose receiver is StateSyntax; it throws if the syntax
     * is not one.
     */
    internal suspend fun SimpleSyntax<ReplenishmentState, *>.fetchUser() = (this as StateSyntax<ReplenishmentState>).loadUserProfile()

    /**
     * Same cast, to rerun the source id request.
     */
    internal suspend fun SimpleSyntax<ReplenishmentState, *>.refreshSources() = (this as StateSyntax<ReplenishmentState>).loadSourceId()

    /**
     * Cancels a running quote and clears the reference so a later cancel is a no-op.
     */
    internal fun cancelFeeRequest() {
        processJob?.cancel()
        processJob = null
    }

    internal fun SimpleSyntax<ReplenishmentState, *>.fetchLimits() {
        // Launched in viewModelScope, outside Orbit's intent queue; the job is kept so
        // cancelFeeRequest can stop it.
        processJob = viewModelScope.launch { updateAmountLimits() }
    }

    /**
     * These wrappers let helper code holding only a ContextProvider call the extension functions
     * through the cast below.
     */
    internal suspend fun loadLimits(collector: ContextProvider) = collector.replenishment.loadLimits()

    internal suspend fun updateAmountLimits(collector: ContextProvider) = collector.replenishment.updateAmountLimits()

    internal suspend fun postState(collector: ContextProvider) = collector.replenishment.postState()

    internal suspend fun refreshState(collector: ContextProvider) = collector.replenishment.refreshAmount()

    internal suspend fun showSuccess(collector: ContextProvider, source: ReplenishmentSourceModel, amount: BigDecimal, updatedAt: StringResource) =
        collector.replenishment.showSuccess(source, amount, updatedAt)

    /**
     * The type check is on SimpleSyntax only; its type arguments are unchecked, so a mismatched
     * state type fails later, at use.
     */
    @Suppress("UNCHECKED_CAST")
    private val ContextProvider.replenishment get() = this as SimpleSyntax<ReplenishmentState, ReplenishmentEvent>

    /** The profile again, past the cache: the receipt e-mail when the profile came without one. */
    internal suspend fun refreshProfile() {
        // Bypasses the cache; on success it updates the profile and e-mail but does not post
        // state.
        sessionRepository.getProfile(forceRefresh = true).unwrap(
            onSuccess = {
                userProfile = it
                email = it?.email ?: ""
            },
            onFailure = { handleFailure(it) }
        )
    }

    /** A transfer of [amount] between two balances; the server's message on success. */
    internal suspend fun transfer(fromId: Long, toId: Long, amount: BigDecimal): DataResult<String> = feeContext {
        ((feeContext.dependency as FileResultHandler).delegate as TransferApi).transfer(fromId, toId, amount).item.message
    }

    /** Tells the server the card payment's state for the order (after the payment form). */
    internal suspend fun confirmOrder(paymentId: Long, orderId: String) {
        // The replenish dependency must be an AcquiringRepository, or the cast throws.
        val acquiring = replenishContext.dependency as AcquiringRepository
        // Sends the payment id and order id with the repository's api and holder.
        UpdatePaymentStatusLambda.UpdatePaymentStatusLambda(acquiring.api, acquiring.holder, paymentId, orderId)
    }

//    The screen's actions

    init {
        // The fee quote follows the amount, 300 ms after its last change, for the life of the screen.
        intent { DebouncedLoadLambda(replenishment) }
    }

    /** A new amount: the error goes, the screen shows it, and the quote for it follows. */
    fun onAmountChanged(amount: Amount) {
        // The field changes run inside an intent so they are ordered with the other actions.
        intent {
            amountInput = amount
            // A new amount clears the old error before any new check runs.
            amountError = null
            EmitReadyStateLambda(replenishment)
        }
    }

    /** A click on the source row opens the sources to choose from (the target row is not clickable). */
    fun onMethodClicked(item: ReplenishmentSourceItem) = onSideClicked(item.side)

    /**
     * Opens the source chooser for the side that was clicked.
     */
    fun onSideClicked(side: ReplenishmentSideItem.Side) {
        intent { selectSideSourceJob(side, this) }
    }

    /** The source chosen on the sources sheet (REPLENISHMENT_SOURCE_RESULT_KEY); a result without one is a broken contract. */
    fun onSourceSelected(result: Bundle) {
        // The typed getParcelable overload is deprecated; checkNotNull throws
        // IllegalStateException with this message if the key is missing.
        @Suppress("DEPRECATION")
        val source = checkNotNull(result.getParcelable<Parcelable>("REPLENISHMENT_SOURCE_RESULT_KEY")) {
            "Parcelable with key REPLENISHMENT_SOURCE_RESULT_KEY must exist"
        }
        // A parcelable of another type fails this cast.
        onSourceSelected(source as ReplenishmentSourceResult)
    }

    fun onSourceSelected(source: ReplenishmentSourceResult) {
        // The result must also be a source model, otherwise the cast throws.
        intent { selectSourceJob(source as ReplenishmentSourceModel, this) }
    }

    /** The info message was closed: after a top-up the screen leaves. */
    fun consumeAlert() {
        // Runs the close handling inside an intent.
        intent { showCloseMessageJob(this) }
    }

    /** The button: a transfer from the source balance, or the card payment form for a card. */
    fun onTransferClicked() {
        intent {
            // Read once into a local so the branch and the call see the same source.
            when (val source = replenishmentSource) {
                is ReplenishmentSourceModel.Balance -> SubmitReplenishmentLambda(replenishment, source)
                is ReplenishmentSourceModel.BankCard -> ProcessStateLambda(replenishment)
                // Clicks before a source is chosen do nothing.
                null -> Unit
            }
        }
    }

    /** The receipt e-mail as typed, or the card payment form's result. */
    fun onAddSourceClicked(result: Any?) {
        intent {
            // Only a String or a PaymentResult is handled; any other result, including null, is
            // ignored.
            when (result) {
                is String -> setOrderIdJob(result, this)
                is PaymentResult -> submitReplenishmentJob(result, this)
            }
        }
    }
}
