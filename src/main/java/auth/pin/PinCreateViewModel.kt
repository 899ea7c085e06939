/*
 * Drives the PIN creation screen: it takes screen actions, submits the new PIN and then decides
 * which screen comes next. After the PIN is created, or when the user returns from choosing a
 * company or accepting its terms, verifyCompany reads the company selection state. An empty
 * selection leads to an authorization check and NavigatedToAuth. A selected company leads to a
 * terms check, which ends in NavigatedToMain or, after fetching the company,
 * NavigatedToCompanyTerms. An unselected state leads to NavigatedToCompanies. Every network step
 * maps its Failure the same way onto error, empty-state or retry events, and an Idle result does
 * nothing.
 */
package auth.pin

import app.analytics.auth.AuthAnalytics
import app.auth2.AuthAction
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.intent
import pincreate.PinCreateAction
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import companiesapi.CompanyRepository
import app.context.ContextProvider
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
import timber.log.Timber
import app.result.DataResult
import app.result.Idle
import app.result.Failure
import app.result.Success
import ru.selvotec.core_utils.StringResource
import ru.selvotec.core_utils.fromNullableString
import ru.selvotec.feature_companies_api.companies.domain.model.CompanyModel
import app.domain.selection.EmptyState
import app.domain.selection.SelectedState
import app.domain.selection.UnselectedState
import app.settings.SessionHolder
import store.state
import taxi.caspiy.R
import feature.terms.agreement.CompanyTermsDependencies
import app.payment.ui.ChannelViewModel
import app.payment.ui.ErrorEvent

/**
 * View model for creating a PIN; it also exposes its screen state through SessionHolder so shared
 * code can reach pinState without knowing this class.
 */
class PinCreateViewModel(
    private val authInteractor: AuthAction,
    private val companiesInteractor: CompanyRepository,
    private val orbitInteractor: CompanyTermsDependencies,
    internal val authAnalytics: AuthAnalytics
) : ChannelViewModel(), SessionHolder {

    /**
     * Starts with the creation title and subtitle resources, an empty string and false;
     * resetPinState later reduces this state through PinCreateTitleReducer.
     */
    private val pinState = state(
        PinCreateState(
            StringResource.IntResource(R.string.pin_create_title),
            StringResource.IntResource(R.string.pin_subtitle),
            "",
            false
        )
    )
    /**
     * Returns the same state holder the reducers write to, so observers of the session see every
     * reduce made here.
     */
    override fun getSession() = pinState

    /**
     * Internal, so code in the same module can read or set it; within this class it is only
     * cleared, in resetPinState.
     */
    internal var pinCode = ""

    /**
     * What the screen sends: each typed digit, and the return from the company choice or the
     * company's terms, after which the company is checked again.
     */
    fun setAction(action: PinCreateAction) {
        // Each action runs inside an Orbit intent, and the intent's syntax scope (this) is the
        // scope later used for reduce and postSideEffect calls.
        intent {
            when (action) {
                is PinCreateAction.PinChanged -> PinCodeEnteredLambda(action.pin, this@PinCreateViewModel)(this)
                // Both returns skip PIN submission and go straight to the company check, so
                // leaving the companies or terms screen re-runs the same routing as a fresh PIN.
                PinCreateAction.CompaniesSelected, PinCreateAction.CompanyTermsAccepted -> verifyCompany(this)
            }
        }
    }

    /**
     * Records a failed confirmation, shows the PIN error effect, then drops the stored digits and
     * restores the title, so the next entry starts from an empty PIN.
     */
    suspend fun resetPinState(scope: ContextProvider) {
        authAnalytics.sendPinConfirmationCodeEntered(false)
        scope.postSideEffect(ShowPinError.INSTANCE)
        pinCode = ""
        scope.reduce(PinCreateTitleReducer.INSTANCE)
    }

    /**
     * Records a successful confirmation before calling createPin, so the analytics event is sent
     * even when PIN creation then fails.
     */
    suspend fun submitPin(scope: ContextProvider, pin: String) {
        authAnalytics.sendPinConfirmationCodeEntered(true)
        val result = authInteractor.createPin(pin)

        // Logs the whole result at debug level under a shared tag; the same line appears after
        // every call in this class.
        Timber.tag("BaseOrbitViewModel").d("unwrap: result $result")

        when (result) {
            is Success<Unit> -> {
                // A created PIN continues into the company routing; nothing is posted here
                // directly.
                verifyCompany(scope)
            }

            is Idle<Unit> -> {}
            is Failure<Unit> -> {
                // Maps each error kind to one UI event or handler; loadCompany, verifyCompany and
                // checkAuthorization repeat this exact mapping.
                when (val errorResult = result.errorResult) {
                    is ApiError -> {
                        val body = errorResult.error
                        val errorFields = body.fields
                        val fallback = body.detail

                        // A non-null but empty fields list still takes this branch: firstOrNull
                        // gives null, so the text falls back to detail and then to "".
                        if (errorFields != null) {
                            // Takes only the first message of the first field. For example, fields
                            // [{messages ["Too short", "Digits only"]}] with detail "Invalid"
                            // gives "Too short"; if that field's message list is empty, the text
                            // becomes "Invalid".
                            val firstError = errorFields.firstOrNull()?.messages?.firstOrNull()
                                ?: fallback
                                ?: ""
                            launchTask(
                                ShowErrorTextEvent(
                                    errorFields,
                                    firstError.fromNullableString()
                                )
                            )
                        } else {
                            // Without field errors, a dialog is shown if either the title or the
                            // detail has text. For example, title null and detail "PIN rejected"
                            // gives a dialog with title "" and message "PIN rejected".
                            val title = body.title
                            if ((!title.isNullOrEmpty()) || (!fallback.isNullOrEmpty())) {
                                launchTask(
                                    ShowErrorDialogEvent(
                                        ErrorEvent(
                                            title = title.orEmpty(),
                                            message = fallback.orEmpty()
                                        )
                                    )
                                )
                            } else {
                                // An ApiError with no fields, no title and no detail only clears
                                // any shown error.
                                launchTask(ClearErrorEvent)
                            }
                        }
                    }

                    is ConnectionError -> {
                        // A lost connection replaces the content with the empty state instead of
                        // showing a message.
                        launchTask(ShowEmptyStateEvent)
                    }

                    is ServerError -> {
                        // Each server error subtype goes to its own handler in the base class;
                        // none of them posts a side effect from here.
                        when (errorResult.type) {
                            is NetworkError -> {
                                onNetworkUnavailable()
                            }

                            is TimeoutError -> {
                                onTimeout()
                            }

                            is UnknownError -> {
                                onUnknownError()
                            }
                        }
                    }

                    is InternalError -> {}
                    is CircuitBreakerError -> {
                        // A circuit breaker failure offers a retry, while InternalError above is
                        // ignored.
                        launchTask(ShowRetryEvent)
                    }
                }
            }
        }
    }

    /**
     * Decides between the main screen and the company terms screen; it is reached only when the
     * selection state is SelectedState.
     */
    private suspend fun loadCompany(scope: ContextProvider) {
        // Asks whether the terms are already accepted; the Boolean inside Success carries the
        // answer.
        val result = orbitInteractor.checkTermsAccepted()

        Timber.tag("BaseOrbitViewModel").d("unwrap: result $result")

        when (result) {
            is Success<Boolean> -> {
                // Accepted terms end the flow on the main screen without fetching the company.
                if (result.value) {
                    scope.postSideEffect(NavigatedToMain.INSTANCE)
                } else {
                    // The company is fetched only when the terms are not yet accepted, because the
                    // terms screen needs the CompanyModel.
                    val companyResult = companiesInteractor.fetchCompanies()

                    Timber.tag("BaseOrbitViewModel").d("unwrap: result $companyResult")

                    when (companyResult) {
                        is Success<CompanyModel> -> {
                            // The fetched model is passed inside the side effect, so the terms
                            // screen gets the company without loading it again.
                            scope.postSideEffect(NavigatedToCompanyTerms(companyResult.value))
                        }

                        is Idle<CompanyModel> -> {}
                        is Failure<CompanyModel> -> {
                            // Failure of the company fetch uses the same error mapping as
                            // submitPin; for example, a ConnectionError here also shows the empty
                            // state.
                            when (val errorResult = companyResult.errorResult) {
                                is ApiError -> {
                                    val body = errorResult.error
                                    val errorFields = body.fields
                                    val fallback = body.detail

                                    if (errorFields != null) {
                                        val firstError =
                                            errorFields.firstOrNull()?.messages?.firstOrNull()
                                                ?: fallback
                                                ?: ""
                                        launchTask(
                                            ShowErrorTextEvent(
                                                errorFields,
                                                firstError.fromNullableString()
                                            )
                                        )
                                    } else {
                                        val title = body.title
                                        if ((!title.isNullOrEmpty()) || (!fallback.isNullOrEmpty())) {
                                            launchTask(
                                                ShowErrorDialogEvent(
                                                    ErrorEvent(
                                                        title = title.orEmpty(),
                                                        message = fallback.orEmpty()
                                                    )
                                                )
                                            )
                                        } else {
                                            launchTask(ClearErrorEvent)
                                        }
                                    }
                                }

                                is ConnectionError -> {
                                    launchTask(ShowEmptyStateEvent)
                                }

                                is ServerError -> {
                                    when (errorResult.type) {
                                        is NetworkError -> {
                                            onNetworkUnavailable()
                                        }

                                        is TimeoutError -> {
                                            onTimeout()
                                        }

                                        is UnknownError -> {
                                            onUnknownError()
                                        }
                                    }
                                }

                                is InternalError -> {}
                                is CircuitBreakerError -> {
                                    launchTask(ShowRetryEvent)
                                }
                            }
                        }
                    }
                }
            }

            is Idle<Boolean> -> {}
            is Failure<Boolean> -> {
                // A failed terms check is mapped the same way, and no navigation happens in any
                // failure branch.
                when (val errorResult = result.errorResult) {
                    is ApiError -> {
                        val body = errorResult.error
                        val errorFields = body.fields
                        val fallback = body.detail

                        if (errorFields != null) {
                            val firstError = errorFields.firstOrNull()?.messages?.firstOrNull()
                                ?: fallback
                                ?: ""
                            launchTask(
                                ShowErrorTextEvent(
                                    errorFields,
                                    firstError.fromNullableString()
                                )
                            )
                        } else {
                            val title = body.title
                            if ((!title.isNullOrEmpty()) || (!fallback.isNullOrEmpty())) {
                                launchTask(
                                    ShowErrorDialogEvent(
                                        ErrorEvent(
                                            title = title.orEmpty(),
                                            message = fallback.orEmpty()
                                        )
                                    )
                                )
                            } else {
                                launchTask(ClearErrorEvent)
                            }
                        }
                    }

                    is ConnectionError -> {
                        launchTask(ShowEmptyStateEvent)
                    }

                    is ServerError -> {
                        when (errorResult.type) {
                            is NetworkError -> {
                                onNetworkUnavailable()
                            }

                            is TimeoutError -> {
                                onTimeout()
                            }

                            is UnknownError -> {
                                onUnknownError()
                            }
                        }
                    }

                    is InternalError -> {}
                    is CircuitBreakerError -> {
                        launchTask(ShowRetryEvent)
                    }
                }
            }
        }
    }

    /**
     * Routes on the stored company selection; it is called after a successful PIN creation and
     * directly for the CompaniesSelected and CompanyTermsAccepted actions.
     */
    private suspend fun verifyCompany(scope: ContextProvider) {
        val result = companiesInteractor.getSelectionState()

        Timber.tag("BaseOrbitViewModel").d("unwrap: result $result")

        when (result) {
            is Success -> {
                // Each of the three selection states leads to exactly one next step: an
                // authorization check, the company load, or the companies list.
                when (result.value) {
                    is EmptyState -> {
                        checkAuthorization(scope)
                    }

                    is SelectedState -> {
                        loadCompany(scope)
                    }

                    is UnselectedState -> {
                        // With no company chosen, the user is sent to pick one; returning with
                        // CompaniesSelected runs this check again.
                        scope.postSideEffect(NavigatedToCompanies.INSTANCE)
                    }
                }
            }

            is Idle -> {}
            is Failure -> {
                // If the selection state cannot be read, the same error events are produced and
                // routing stops at this point.
                when (val errorResult = result.errorResult) {
                    is ApiError -> {
                        val body = errorResult.error
                        val errorFields = body.fields
                        val fallback = body.detail

                        if (errorFields != null) {
                            val firstError = errorFields.firstOrNull()?.messages?.firstOrNull()
                                ?: fallback
                                ?: ""
                            launchTask(
                                ShowErrorTextEvent(
                                    errorFields,
                                    firstError.fromNullableString()
                                )
                            )
                        } else {
                            val title = body.title
                            if ((!title.isNullOrEmpty()) || (!fallback.isNullOrEmpty())) {
                                launchTask(
                                    ShowErrorDialogEvent(
                                        ErrorEvent(
                                            title = title.orEmpty(),
                                            message = fallback.orEmpty()
                                        )
                                    )
                                )
                            } else {
                                launchTask(ClearErrorEvent)
                            }
                        }
                    }

                    is ConnectionError -> {
                        launchTask(ShowEmptyStateEvent)
                    }

                    is ServerError -> {
                        when (errorResult.type) {
                            is NetworkError -> {
                                onNetworkUnavailable()
                            }

                            is TimeoutError -> {
                                onTimeout()
                            }

                            is UnknownError -> {
                                onUnknownError()
                            }
                        }
                    }

                    is InternalError -> {}
                    is CircuitBreakerError -> {
                        launchTask(ShowRetryEvent)
                    }
                }
            }
        }
    }

    /**
     * Used only for an empty selection; a successful check posts NavigatedToAuth, and Idle leaves
     * the screen as it is.
     */
    private suspend fun checkAuthorization(scope: ContextProvider) {
        val result = authInteractor.checkAuthorization()

        Timber.tag("BaseOrbitViewModel").d("unwrap: result $result")

        when (result) {
            is Success<Unit> -> {
                scope.postSideEffect(NavigatedToAuth.INSTANCE)
            }

            is Idle<Unit> -> {}
            is Failure<Unit> -> {
                // Authorization failures share the mapping used everywhere else; for example, a
                // ServerError with TimeoutError calls onTimeout.
                when (val errorResult = result.errorResult) {
                    is ApiError -> {
                        val body = errorResult.error
                        val errorFields = body.fields
                        val fallback = body.detail

                        if (errorFields != null) {
                            val firstError = errorFields.firstOrNull()?.messages?.firstOrNull()
                                ?: fallback
                                ?: ""
                            launchTask(
                                ShowErrorTextEvent(
                                    errorFields,
                                    firstError.fromNullableString()
                                )
                            )
                        } else {
                            val title = body.title
                            if ((!title.isNullOrEmpty()) || (!fallback.isNullOrEmpty())) {
                                launchTask(
                                    ShowErrorDialogEvent(
                                        ErrorEvent(
                                            title = title.orEmpty(),
                                            message = fallback.orEmpty()
                                        )
                                    )
                                )
                            } else {
                                launchTask(ClearErrorEvent)
                            }
                        }
                    }

                    is ConnectionError -> {
                        launchTask(ShowEmptyStateEvent)
                    }

                    is ServerError -> {
                        when (errorResult.type) {
                            is NetworkError -> {
                                onNetworkUnavailable()
                            }

                            is TimeoutError -> {
                                onTimeout()
                            }

                            is UnknownError -> {
                                onUnknownError()
                            }
                        }
                    }

                    is InternalError -> {}
                    is CircuitBreakerError -> {
                        // As in the other steps, a circuit breaker failure offers a retry instead
                        // of a message.
                        launchTask(ShowRetryEvent)
                    }
                }
            }
        }
    }
}
