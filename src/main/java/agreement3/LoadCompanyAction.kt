/*
 * Decides what follows for viewModel.company: a taxi-type company is signed at once, and any other
 * has its terms fetched through viewModel.termsInteractor with a RefreshAfterFetch for its id. A
 * failed fetch becomes an event for viewModel.launchTask or a call to a view-model error handler.
 * A successful fetch posts a TerminalsUpdatedSignal carrying the company on the scope.
 */
package agreement3

import app.context.ContextProvider
import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import app.result.Failure
import app.result.Success
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import events.ClearErrorEvent
import events.ShowEmptyStateEvent
import events.ShowErrorDialogEvent
import events.ShowErrorTextEvent
import events.ShowRetryEvent
import feature.terms.agreement.RefreshAfterFetch
import app.payment.ui.ErrorEvent
import ru.selvotec.core_utils.fromNullableString
import ru.selvotec.feature_companies_api.companies.domain.model.CompanyModel
import statements.presentation.ErrorStateAction
import agreement3.CompanyResultEffect as TerminalsUpdatedSignal

class LoadCompanyAction(
    private val viewModel: AgreementSigningViewModel
) {

    suspend operator fun invoke(scope: ContextProvider) {
        val company = viewModel.company

        // Taxi companies are signed right away, without requesting the terms.
        if (company.companyType.id == CompanyModel.CompanyTypeModel.Id.TAXI) {
            viewModel.signAgreement(scope, null)
            return
        }

        // Only a Failure or a Success is acted on, and any other result is ignored. Among
        // failures, a ConnectionError shows the empty state and a CircuitBreakerError offers a
        // retry. A ServerError is routed by its type to one of three handlers. An InternalError or
        // an unlisted server type does nothing.
        when (
            val result = viewModel.termsInteractor.execute(
                RefreshAfterFetch(viewModel.termsInteractor, company.id)
            ).unwrap(methodName = "result")
        ) {
            is Failure<*> -> when (val errorResult = result.errorResult) {
                is ApiError -> {
                    val errorModel = errorResult.error
                    val fields = errorModel.fields
                    val detail = errorModel.detail

                    // A non-null field list takes precedence over title and detail, even when the
                    // list is empty.
                    if (fields != null) {
                        // The text falls back in order: the first message of the first field, then
                        // detail, then an empty string; for example, a first field with no
                        // messages and a detail of "Bad id" yields "Bad id".
                        val text = fields.firstOrNull()
                            ?.messages?.firstOrNull() ?: detail ?: ""
                        viewModel.launchTask(
                            ShowErrorTextEvent(fields, fromNullableString(text))
                        )
                    } else if (errorModel.title.isNullOrEmpty() && detail.isNullOrEmpty()) {
                        // Reached only when there are no fields and neither title nor detail has
                        // text, so the error is cleared instead of shown.
                        viewModel.launchTask(ClearErrorEvent)
                    } else {
                        // At least one of title and detail has text here, and a null one is passed
                        // as an empty string.
                        viewModel.launchTask(
                            ShowErrorDialogEvent(
                                ErrorEvent(errorModel.title ?: "", detail ?: "")
                            )
                        )
                    }
                }

                is ConnectionError -> viewModel.launchTask(ShowEmptyStateEvent)

                is ServerError ->
                    when (errorResult.type) {
                        is NetworkError -> viewModel.onNetworkUnavailable()
                        is TimeoutError -> viewModel.onTimeout()
                        is UnknownError -> viewModel.onUnknownError()
                        else -> { /* do nothing */ }
                    }

                is InternalError -> { /* do nothing */ }

                is CircuitBreakerError ->
                    viewModel.launchTask(ShowRetryEvent)
            }

            is Success<*> -> scope.postSideEffect(
                TerminalsUpdatedSignal(company)
            )

            else -> { /* do nothing */ }
        }
    }
}
