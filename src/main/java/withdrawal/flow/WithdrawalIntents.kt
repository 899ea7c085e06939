package withdrawal.flow

import app.cards.PhotoApproveRequestKey
import app.context.ContextProvider
import app.context.SimpleContext
import app.result.DataResult
import app.withdrawal.requisite.AdsApi
import kotlin.coroutines.Continuation
import models.ApiErrorModel
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.selvotec.core_utils.StringResource
import ru.selvotec.core_utils.StringResourceResolver
import ru.selvotec.feature_withdrawal_impl.domain.model.WithdrawalPreviewModel
import ru.selvotec.feature_withdrawal_api.domain.model.WithdrawalSourceModel

/** The intents that the withdrawal screen (WithdrawalFragment and its Java listeners) starts on [WithdrawalViewModel]. */
typealias WithdrawalSyntax = SimpleSyntax<WithdrawalState, WithdrawalEffect>

/** After a new amount (ApplySumContinuation): the form shows it, and the fee of that amount is previewed. */
class ResetStateContinuation(
    private val viewModel: WithdrawalViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (WithdrawalSyntax) -> Unit {
    override suspend fun invoke(syntax: WithdrawalSyntax) {
        viewModel.updateState(syntax)
        viewModel.recalculateFee(syntax)
    }
}

/** The requisite row's tap (WithdrawalFragmentRenderer's default kind): the requisites pop-up opens (ResumeEffect). */
class LoadConditionContinuation(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (WithdrawalSyntax) -> Unit {
    override suspend fun invoke(syntax: WithdrawalSyntax) = syntax.postSideEffect(ResumeEffect.INSTANCE)
}

/** The "limits and commissions" button (CreateViewModelFactory 1): the conditions of the chosen requisite open. */
class ConditionEventContinuation(
    private val viewModel: WithdrawalViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (WithdrawalSyntax) -> Unit {
    override suspend fun invoke(syntax: WithdrawalSyntax) {
        val condition = viewModel.settingsState ?: return
        syntax.postSideEffect(NavigatedToWithdrawalCondition(condition))
    }
}

/** The requisite picked in the pop-up (FragmentResultListener 0): it becomes the target, with its settings and a new fee preview. */
class ResultUnwrapContinuation(
    private val viewModel: WithdrawalViewModel,
    private val requisiteId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (WithdrawalSyntax) -> Unit {
    override suspend fun invoke(syntax: WithdrawalSyntax) {
        val requisite = viewModel.repository.load(false, requisiteId) ?: return
        viewModel.loadSettings(requisite.id, syntax)
        viewModel.selectedCard = requisite
        viewModel.updateState(syntax)
        viewModel.recalculateFee(syntax)
    }
}

/** The result message closed (FragmentResultListener 1): after a withdrawal that went through, the screen leaves; after a refusal the form stays for another try. */
class ErrorRetryContinuation(
    private val viewModel: WithdrawalViewModel,
    @Suppress("UNUSED_PARAMETER") wasAction: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (WithdrawalSyntax) -> Unit {
    override suspend fun invoke(syntax: WithdrawalSyntax) {
        if (viewModel.isLoading) syntax.postSideEffect(DismissEffect.INSTANCE)
    }
}

/** The withdraw button (CreateViewModelFactory 0): WithdrawalSubmitter sends the amount to the chosen requisite and shows the outcome. */
class SubmitWithdrawalContinuation(
    private val viewModel: WithdrawalViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (WithdrawalSyntax) -> Unit {
    override suspend fun invoke(syntax: WithdrawalSyntax) = WithdrawalSubmitter(viewModel).submit(syntax)
}

/** The loading steps that WithdrawalSubmitter brackets its request with (WithdrawalReducer's named reducers). */
object SyncRepository {
    val PRE_SUBMIT: WithdrawalReducer = WithdrawalReducer.START_SUBMITTING
    val POST_SUBMIT: WithdrawalReducer = WithdrawalReducer.STOP_SUBMITTING
}

/** Orbit's reduce with one of [SyncRepository]'s reducers, as WithdrawalSubmitter calls it. */
@Suppress("UNCHECKED_CAST")
internal suspend fun ContextProvider.awaitSync(reducer: WithdrawalReducer) = reduce(reducer as (SimpleContext<*>) -> Any?)

/** The result message effect under the name WithdrawalSubmitter posts it by. */
typealias ShowResultMessage = NavigatedToInfoMessage

/** Runs one of the screen's requests (finance.sync's coroutines) and gives its result. */
internal suspend fun <T> Container<*, *>.unwrap(request: suspend () -> DataResult<T>): DataResult<T> = request()

internal fun String.asResourceText(): StringResource = StringResourceResolver.fromNullableString(this)

/** The balance that the withdrawal is taken from, under the names the view model and its requests read it by. */
internal val WithdrawalSourceModel.id: Long? get() = balanceId
internal val WithdrawalSourceModel.companyId: Long? get() = balanceId

// The view model's members under the names WithdrawalSubmitter and WithdrawalPreviewLoader call them by.
internal val WithdrawalViewModel.analytics: AdsApi get() = withdrawalAnalytics
internal val WithdrawalViewModel.analyticsMapper get() = PhotoApproveRequestKey
internal fun WithdrawalViewModel.networkError() = onNetworkUnavailable()
internal fun WithdrawalViewModel.timeoutError() = onTimeout()
internal fun WithdrawalViewModel.unknownError() = onUnknownError()
internal var WithdrawalViewModel.condition: WithdrawalPreviewModel?
    get() = preview
    set(value) { preview = value }
internal var WithdrawalViewModel.pendingCompany: WithdrawalPreviewModel?
    get() = preview
    set(value) { preview = value }
@Suppress("UNCHECKED_CAST")
internal suspend fun WithdrawalViewModel.runOnState(scope: ContextProvider) = updateState(scope as WithdrawalSyntax)
@Suppress("UNCHECKED_CAST")
internal suspend fun WithdrawalViewModel.applyAmountResponse(scope: ContextProvider, error: ApiErrorModel) =
    handleFeeError(scope as WithdrawalSyntax, error)

/** A preview that failed with no handling of its own drops the last fee, as handleFeeError does; the error stays unhandled. */
internal fun WithdrawalViewModel.onUnhandledError(): Boolean {
    preview = null
    return false
}
