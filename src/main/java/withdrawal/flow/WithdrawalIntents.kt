package withdrawal.flow

import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import app.items.EmptyTextItem
import app.result.Failure
import app.result.Success
import events.ShowEmptyStateEvent
import events.ShowRetryEvent
import formatting.AmountFormatter
import kotlin.coroutines.Continuation
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.selvotec.core.presentation.model.IconResource
import ru.selvotec.core.presentation.model.InfoMessageModel
import ru.selvotec.core_utils.StringResource
import ru.selvotec.core_utils.StringResourceResolver
import taxi.caspiy.R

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

/**
 * The withdraw button (CreateViewModelFactory 0): the amount goes to the chosen requisite; the
 * outcome is shown as a result message, as WithdrawalSubmitter words it (a withdrawal that went
 * through leaves isLoading set, a refusal clears it).
 */
class SubmitWithdrawalContinuation(
    private val viewModel: WithdrawalViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (WithdrawalSyntax) -> Unit {
    override suspend fun invoke(syntax: WithdrawalSyntax) {
        val requisite = viewModel.selectedCard ?: error("selectedRequisite can not be null")
        val amount = viewModel.amountState?.value ?: error("amount can not be null")
        val button = syntax.state.buttonState
        syntax.reduce { state.copy(buttonState = EmptyTextItem.EMPTY) }
        when (val result = viewModel.interactor.withdraw(viewModel.source.balanceId, requisite, amount)) {
            is Success -> {
                viewModel.isLoading = true
                syntax.postSideEffect(NavigatedToInfoMessage(InfoMessageModel(
                    IconResource.IntDrawableSource(R.drawable.ic_filled_check_mark),
                    R.attr.colorOnBackground9,
                    StringResourceResolver.fromNullableInt(R.string.withdrawal_result_title),
                    StringResourceResolver.fromNullableInt(R.string.withdrawal_success_result_message_title),
                    StringResource.IntResource(listOf(AmountFormatter.format(amount, true), requisite.name),
                        R.string.withdraw_success_result_subtitle),
                    StringResourceResolver.fromNullableInt(R.string.withdrawal_success_result_button_text),
                    true,
                )))
            }
            is Failure -> {
                syntax.reduce { state.copy(buttonState = button) }
                when (val error = result.error) {
                    is ApiError -> {
                        viewModel.isLoading = false
                        val message = error.error.fields?.firstOrNull()?.messages?.firstOrNull() ?: error.error.detail ?: ""
                        syntax.postSideEffect(NavigatedToInfoMessage(InfoMessageModel(
                            IconResource.IntDrawableSource(R.drawable.ic_rounded_cross_filled),
                            R.attr.colorOnBackground7,
                            StringResourceResolver.fromNullableInt(R.string.withdrawal_result_title),
                            StringResourceResolver.fromNullableInt(R.string.withdrawal_failure_result_message_title),
                            StringResourceResolver.fromNullableString(message),
                            StringResourceResolver.fromNullableInt(R.string.withdrawal_failure_result_button_text),
                            false,
                        )))
                    }
                    is CircuitBreakerError -> viewModel.sendError(ShowRetryEvent)
                    is ConnectionError -> viewModel.sendError(ShowEmptyStateEvent)
                    is ServerError -> when (error.type) {
                        is NetworkError -> viewModel.onNetworkUnavailable()
                        is TimeoutError -> viewModel.onTimeout()
                        is UnknownError -> viewModel.onUnknownError()
                    }
                    else -> Unit
                }
            }
            else -> syntax.reduce { state.copy(buttonState = button) }
        }
    }
}
