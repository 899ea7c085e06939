/*
 * Runs one agreement-signing attempt from start to finish. It sends a start analytics event, sets
 * the signing state, builds params from the view model's fields and calls signAgreement through
 * the terms repository. On success it posts a navigate-back side effect with the entered data.
 * Each failure type maps to one emitted UI event, while Idle and InternalError do nothing. Every
 * path that returns normally ends with the RESET reducer.
 */
package agreement.signing

import agreement.AgreementSigningParams
import app.error.ApiError
import app.error.ConnectionError
import app.error.InternalError
import app.error.ServerError
import app.payment.ui.ErrorEvent
import app.result.Failure
import app.result.Idle
import app.result.Success
import events.ClearErrorEvent
import events.ShowEmptyStateEvent
import events.ShowErrorDialogEvent
import events.ShowErrorTextEvent
import events.ShowNetworkErrorEvent
import events.ShowTimeoutErrorEvent as ShowRequestTimeOutEvent
import events.ShowRetryEvent
import events.ShowServerInternalErrorEvent
import timber.log.Timber
import ru.selvotec.core_utils.StringResourceResolver
import ru.selvotec.feature_agreement_api.presentation.model.AgreementSigningInput
import app.context.ContextProvider as AgreementSigningContext
import ic.SignDependencies
import kotlin.coroutines.Continuation
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class SignAgreementFlow(
    private val viewModel: AgreementSigningViewModel,
) : suspend (AgreementSigningContext) -> Unit {

    /** As the sign button (AgreementSigningViewModelProvider 0) starts it. */
    constructor(viewModel: AgreementSigningViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(context: AgreementSigningContext) {

        with(viewModel.agreementAnalytics) {
            sendAgreementSignEventAnimation()
        }

        // Signing state is set and dispatched before the network call, so the UI reflects it while
        // signAgreement runs; RESET at the end undoes it.
        context.reduce(AgreementSigningReducers.SET_SIGNING)
        viewModel.dispatch(context)
        // Params take the view model's values at this moment, so a later reassignment of
        // agreementName or signingDate does not change this request.
        val params: AgreementSigningParams =
            AgreementSigningParams(
                viewModel.company.id,
                viewModel.agreement.id,
                viewModel.agreementId,
                viewModel.agreementName,
                viewModel.signingDate
            )

        // The repository is cast to SignDependencies; a repository of any other type throws
        // ClassCastException here, and the RESET below is then skipped.
        val agreementSigningResult = viewModel.termsRepository { (viewModel.termsRepository.repository as SignDependencies).signAgreement(params) }
        Timber.tag("BaseOrbitViewModel").d("unwrap: result $agreementSigningResult")

        when (agreementSigningResult) {
            is Success -> {
                with(viewModel.agreementAnalytics) {
                    sendAgreementSignEventSucceed()
                }

                // Passes the signed agreement together with the entered passport data on
                context.postSideEffect(
                    NavigatedBack(
                        viewModel.agreement.id,
                        AgreementSigningInput(
                            viewModel.agreementId,
                            viewModel.agreementName,
                            checkNotNull(viewModel.signingDate) { "passportIssueDate can not be null" }
                        )
                    )
                )
            }

            is Idle -> Unit

            is Failure -> when (val error = agreementSigningResult.error) {
                is ApiError -> {

                    // The failure analytics event gets the whole error's toString, and it is sent
                    // before the code picks which UI event to show.
                    with(viewModel.agreementAnalytics) {
                        sendAgreementSignEventFailed(errorMessage = error.error.toString())
                    }
                    val detail: String? = error.error.detail
                    val title: String? = error.error.title
                    val fields = error.error.fields
                    // Field errors win over the dialog; a non-null but empty fields list still
                    // takes this branch.
                    if (fields != null) {

                        // The message falls back from the first field's first message to detail
                        // and then to an empty string; e.g. a first field with no messages and
                        // detail "x" yields "x".
                        val message = fields.firstOrNull()?.messages?.firstOrNull() ?: detail ?: ""
                        val messageRes = StringResourceResolver.fromNullableString(message)
                        viewModel.emit(ShowErrorTextEvent(fields, messageRes))
                    } else if (!title.isNullOrEmpty() || !detail.isNullOrEmpty()) {
                        viewModel.emit(ShowErrorDialogEvent(ErrorEvent(title ?: "", detail ?: "")))
                    } else {
                        // With no fields, title or detail there is nothing to show, so a clear
                        // event is emitted instead of an error.
                        viewModel.emit(ClearErrorEvent)
                    }
                }

                is ConnectionError -> {
                    // A connection failure shows the empty state rather than an error dialog or
                    // text.
                    viewModel.emit(ShowEmptyStateEvent)
                }

                is ServerError -> {
                    // Each server error type maps to its own event.
                    when (error.type) {
                        is app.error.TimeoutError -> viewModel.emit(ShowRequestTimeOutEvent)
                        is app.error.NetworkError -> viewModel.emit(ShowNetworkErrorEvent)
                        is app.error.UnknownError -> viewModel.emit(ShowServerInternalErrorEvent)
                    }
                }

                is app.error.CircuitBreakerError -> {
                    // A circuit-breaker error only offers a retry, with no error text.
                    viewModel.emit(ShowRetryEvent)
                }

                is InternalError -> Unit
            }
        }
        // Reached after every result handled above, including Idle and InternalError, so the
        // signing state never outlives the call unless an exception is thrown.
        context.reduce(AgreementSigningReducers.RESET)
        viewModel.dispatch(context)
    }
}
