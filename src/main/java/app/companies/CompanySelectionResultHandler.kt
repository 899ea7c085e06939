/*
 * Handles the result of picking a company: it finds the requested company among the owner's loaded
 * companies, asks the router whether all of that company's agreements are unsigned, and then
 * selects the company, opens the company terms screen, or turns the failure into a UI event. The
 * check-loading state is dispatched first. The finish-loading state is dispatched only after the
 * result has been handled without throwing.
 */
package app.companies

import android.util.Log
import app.balances.details.ActionInvoker
import app.context.ContextProvider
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
import kotlinx.coroutines.delay
import ru.selvotec.core_utils.fromNullableString
import app.company.CompanyItem as CompanySelectionRequest
import events.ClearErrorEvent
import events.ShowEmptyStateEvent
import events.ShowErrorDialogEvent
import events.ShowErrorTextEvent
import events.ShowRetryEvent

/**
 * Result handler for the company terms agreement check:
 * - `true` → select the company;
 * - `false` → open the company terms screen and wait before finishing;
 * - error → show the matching error event or action.
 */
class CompanySelectionResultHandler(
    private val owner: CompaniesViewModel,
    private val request: CompanySelectionRequest,
) {
    suspend fun handle(provider: ContextProvider) {
        ResultChecks.dispatch(provider, CompaniesReducer.checkLoading)

        // Both lookups throw IllegalStateException with the same message, either when the owner
        // holds no company list or when no company in it has request.id.
        val companies =
            checkNotNull(owner.companies) { "selected company must exist" }
        val company =
            checkNotNull(companies.firstOrNull { it.id == request.id }) {
                "selected company must exist"
            }

        // A Success carrying true selects the company at once. A Success carrying false posts
        // NavigatedToCompanyTerms and waits delayChangingScreen before finishing. Idle changes
        // nothing.
        val result = owner.router.allAgreementsUnsigned(company.id)

        Log.d("BaseOrbitViewModel", "unwrap: result $result")
        when (result) {
            is Success ->
                if (result.value) {
                    owner.selectCompany(provider, company)
                } else {
                    ResultChecks.postSideEffect(provider, NavigatedToCompanyTerms(company))
                    delay(delayChangingScreen)
                }

            is Idle -> {
            }

            is Failure -> handleError(provider, result.errorResult)
        }
        ResultChecks.dispatch(provider, CompaniesReducer.finishLoading)
    }

    private fun handleError(
        provider: ContextProvider,
        error: Any,
    ) {
        when (error) {
            is ApiError -> {
                // The message is the first message of the first field, else the detail, else an
                // empty string; for example, fields [{messages: ["Required"]}] gives "Required".
                val validationMessages =
                    error.error.fields
                        ?.firstOrNull()
                        ?.messages
                        ?.firstOrNull()
                        ?: error.error.detail
                        ?: ""

                // Field errors take priority, so a text event is shown even when a title is
                // present. A dialog is shown only when title or detail is non-empty, with any
                // missing part set to "".
                if (error.error.fields != null) {
                    owner.launchTask(
                        ShowErrorTextEvent(
                            fields = error.error.fields,
                            resource = validationMessages.fromNullableString(),
                        ),
                    )
                } else if (error.error.title.isNullOrEmpty()
                    .not() || error.error.detail.isNullOrEmpty().not()
                ) {
                    val errorEvent =
                        ErrorEvent(
                            title = error.error.title ?: "",
                            message = error.error.detail ?: "",
                        )
                    owner.launchTask(ShowErrorDialogEvent(errorEvent))
                } else {
                    owner.launchTask(ClearErrorEvent)
                }
            }

            is ConnectionError -> {
                owner.launchTask(ShowEmptyStateEvent)
            }

            is ServerError -> {
                // All three invokers are built before the type is checked, but only the one
                // matching error.type is invoked.
                val timeoutAction = ActionInvoker(owner, 18)
                val unknownAction = ActionInvoker(owner, 19)
                val networkAction = ActionInvoker(owner, 20)
                when (error.type) {
                    is NetworkError -> {
                        networkAction()
                    }

                    is TimeoutError -> {
                        timeoutAction()
                    }

                    is UnknownError -> {
                        unknownAction()
                    }
                }
            }

            is InternalError -> {
            }

            is CircuitBreakerError -> {
                owner.launchTask(ShowRetryEvent)
            }
        }
    }

    private companion object {
        /**
         * Pause in milliseconds after posting the terms navigation, before finish-loading is
         * dispatched.
         */
        private const val delayChangingScreen = 300L
    }
}
