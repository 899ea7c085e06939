/*
 * Loads the next page of balance data for the current profile, folds it into the screen's state,
 * and turns failures into events sent through the view model. Invoke marks loading, derives the
 * offset from the stored page, and fetches the profile through the router; only a successful
 * profile leads to a balance refresh. The local reduce and resolve helpers cast the intent scope
 * to ContextProvider so they can read and replace the SignableStatementsState.
 */
package statements.presentation.state

import mvi.IntentScope as Context
import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import app.payment.ui.ErrorEvent
import app.result.Failure
import app.result.Idle
import app.result.Success
import app.result.DataResult
import app.context.ContextProvider
import app.context.SimpleContext
import events.ClearErrorEvent
import events.ShowEmptyStateEvent
import events.ShowErrorDialogEvent
import events.ShowErrorTextEvent
import events.ShowRetryEvent
import timber.log.Timber
import profile.ProfileModel
import ru.selvotec.core_utils.StringResourceResolver

data class UnwrapResultLambda(
    private val viewModel: StatementsViewModel,
    private val forceRefresh: Boolean,
) : suspend (Context) -> Unit {
    /** As the coroutine classes create it, with their (unused) continuation last. */
    constructor(viewModel: StatementsViewModel, forceRefresh: Boolean, continuation: Any?) : this(viewModel, forceRefresh)

    /** Replaces the screen's state with what [reducer] makes of it. */
    private suspend fun Context.reduce(reducer: SignableStatementsState.() -> SignableStatementsState) {
        (this as ContextProvider).updateState { context: SimpleContext<*> -> (context.state as SignableStatementsState).reducer() }
    }

    /** The screen's current state. */
    private fun <T> Context.resolve(): T = (this as ContextProvider).resolve()

    override suspend fun invoke(state: Context) {
        state.reduce { startLoading(forceRefresh) }
        // The state is read after startLoading has run, so the page used for the offset is
        // whatever startLoading left in place.
        val resetSpec = state.resolve<SignableStatementsState>()
        // Requests the page after the stored one: page 2 gives offset 3, and a null page gives
        // offset 1.
        val offset = resetSpec.page?.plus(1) ?: 1

        val profileResult = viewModel.router.currentProfile<ProfileModel>()
        Timber.tag("BaseOrbitViewModel").d("unwrap: result $profileResult")
        // An Idle profile result sends no balance request and no event; only a Success reaches
        // refreshBalance.
        when (profileResult) {
            is Success -> {
                val profile = profileResult.value
                // The profile id goes to the repository as a string, together with the offset.
                val balanceResult = viewModel.repository.refreshBalance(offset, profile.id.toString())
                Timber.tag("BaseOrbitViewModel").d("unwrap: result $balanceResult")
                when (balanceResult) {
                    is Success -> {
                        val result = balanceResult.value
                        // The offset used for the request is passed to reduceActState along with
                        // the result.
                        state.reduce { reduceActState(result, offset) }
                    }
                    is Idle -> Unit
                    is Failure -> handleFailure(balanceResult.error)
                }
            }
            is Idle -> Unit
            is Failure -> handleFailure(profileResult.error)
        }
        // Runs after every outcome, including failures of either request
        state.reduce { finishLoading() }
    }

    /**
     * Maps an error to at most one UI event. InternalError and any type not listed below send
     * nothing, and the loading flag is left for invoke to finish.
     */
    private fun handleFailure(error: Any) {
        when (error) {
            is InternalError -> { }
            is CircuitBreakerError -> viewModel.sendEvent(ShowRetryEvent)
            is ApiError -> {
                val body = error.error
                val fieldErrors = body.fields
                val detail = body.detail
                // Field errors take precedence over the title/detail dialog
                if (fieldErrors != null) {
                    // Uses the first message of the first field error, then detail, then an empty
                    // string. An empty fields list therefore shows detail, yet still sends the
                    // field errors.
                    val message = fieldErrors.firstOrNull()?.messages?.firstOrNull() ?: detail ?: ""
                    viewModel.sendEvent(
                        ShowErrorTextEvent(fieldErrors, StringResourceResolver.fromNullableString(message))
                    )
                } else {
                    val title = body.title
                    // An empty title with a null detail counts as neither, so ClearErrorEvent is
                    // sent instead of an empty dialog.
                    val hasTitleOrDescription = !title.isNullOrEmpty() || !detail.isNullOrEmpty()
                    if (hasTitleOrDescription) {
                        val errorEvent = ErrorEvent(
                            title = title.orEmpty(),
                            message = detail.orEmpty(),
                        )
                        viewModel.sendEvent(ShowErrorDialogEvent(error = errorEvent))
                    } else {
                        viewModel.sendEvent(ClearErrorEvent)
                    }
                }
            }
            is ConnectionError -> viewModel.sendEvent(ShowEmptyStateEvent)
            is ServerError -> {
                val timeoutErrorLambda = {
                    viewModel.showTimeoutError()
                }
                val unknownErrorLambda = {
                    viewModel.showUnknownError()
                }
                val networkErrorLambda = {
                    viewModel.showNetworkError()
                }
                // The ServerError's type picks the view model method to call; any type other than
                // these three shows nothing.
                when (error.type) {
                    is NetworkError -> networkErrorLambda.invoke()
                    is TimeoutError -> timeoutErrorLambda.invoke()
                    is UnknownError -> unknownErrorLambda.invoke()
                    else -> Unit
                }
            }
            else -> Unit
        }
    }
}
