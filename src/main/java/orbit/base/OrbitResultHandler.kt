/*
 * Loads the referral bonus lines inside an Orbit intent and turns the outcome into state or an
 * error reaction on the view model. Invoking it casts the ContextProvider to the referrals
 * SimpleSyntax, sets the loading flag and fetches through the view model's repository. It then
 * stores the lines or maps the failure to a text, dialog, retry or network callback, and finally
 * clears the flag.
 */
package orbit.base

import models.ApiErrorModel
import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import events.ClearErrorEvent
import app.payment.ui.ErrorEvent
import events.ShowErrorDialogEvent
import events.ShowErrorTextEvent
import events.ShowRetryEvent
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import app.result.Failure
import app.result.Idle
import app.result.Success
import ru.selvotec.core_utils.fromNullableString as toUiText
import app.context.ContextProvider
import circuit.breaker.CacheHolder
import feature.referrals.remote.fetchBonusLines
import kotlin.coroutines.Continuation
import repository.CompanyRepository
import timber.log.Timber

class OrbitResultHandler(val viewModel: ReferralsLinesViewModel, completion: Continuation<*>?) : suspend (ContextProvider) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(context: ContextProvider) = (context as SimpleSyntax<ReferralsLinesState, ReferralsSideEffect>).invoke()

    suspend operator fun SimpleSyntax<ReferralsLinesState, ReferralsSideEffect>.invoke() {
        // Set before the fetch; the reduce at the end clears it once a branch has run.
        reduce { state.copy(isLoading = true) }
        val result = viewModel.repository.getReferralLines()
        Timber.tag("BaseOrbitViewModel").d("unwrap: result $result")
        // Success stores the lines, and Idle changes nothing but the loading flag.
        when (result) {
            is Success -> {
                val lines = result.value
                reduce { state.copy(lines = lines) }
            }
            is Idle -> {}
            is Failure -> when (val error = result.error) {
                is ApiError -> {
                    // The detail serves both as the field-text fallback and as the dialog message.
                    val message = error.error.detail
                    // Any non-null fields list, even an empty one, gives a text event. Fields
                    // [{messages: ["Too short"]}] yield "Too short", an empty list falls back to
                    // detail, and with no detail the text is empty.
                    error.error.fields?.let { fields ->
                        // First message of the first invalid field, else the common message
                        val text = fields.firstOrNull()?.messages?.firstOrNull() ?: message ?: ""
                        viewModel.showError(ShowErrorTextEvent(fields, text.toUiText()))
                    }
                        ?: run {
                            // The title becomes the dialog code. If both title and detail are null
                            // or empty, the error is cleared rather than showing a blank dialog.
                            val code = error.error.title
                            viewModel.showError(
                                if (!code.isNullOrEmpty() || !message.isNullOrEmpty()) {
                                    ShowErrorDialogEvent(ErrorEvent(code.orEmpty(), message.orEmpty()))
                                } else {
                                    ClearErrorEvent
                                }
                            )
                        }
                }

                is ConnectionError -> viewModel.showError(ClearErrorEvent)

                is ServerError -> when (error.type) {
                    is NetworkError -> viewModel.onNetworkUnavailable()
                    is TimeoutError -> viewModel.onTimeout()
                    is UnknownError -> viewModel.onUnknownError()
                }

                is InternalError -> {
                    error.throwable
                }

                is CircuitBreakerError -> viewModel.showError(ShowRetryEvent)
            }
        }
        // Runs after every when branch, so the loading flag set above is reset.
        reduce { state.copy(isLoading = false) }
    }
}

/** The referral program's bonus lines, from the referrals repository that the DI graph hands over in a CacheHolder. */
suspend fun CacheHolder.getReferralLines() = execute { (repository as CompanyRepository).fetchBonusLines() }
