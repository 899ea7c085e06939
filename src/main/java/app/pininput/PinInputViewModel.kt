package app.pininput

import app.actions.NetworkErrorAction
import app.analytics.auth.AuthAnalytics
import app.analytics.auth.AuthAnalyticsTracker
import app.auth.AuthInteractor
import app.auth.status.AuthStatus
import app.auth.status.HasCompany
import app.auth.status.NoCompany
import app.auth.status.SessionExpired
import circuit.breaker.CacheHolder
import app.container.ContainerBuilder
import timber.log.Timber
import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.HttpError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnexpectedError
import app.events.EmptyApiErrorEvent
import app.events.HttpErrorEvent
import events.ScreenEvent
import events.ShowErrorDialogEvent
import events.ShowErrorTextEvent
import app.events.UnexpectedErrorEvent
import logging.LogFormat
import app.messaging.MessagingWrapper
import app.orbithost.OrbitHost
import app.payment.ui.ChannelViewModel
import app.payment.ui.ErrorEvent
import app.receiver.AppInfo
import app.result.Failure
import app.result.Idle
import app.result.Success
import app.settings.SessionHolder
import app.sharing.DelegatingFlow
import app.syntax.OrbitSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.intent
import companies.api.CompanyRepository
import companies.impl.AuthStatusRequest
import companies.impl.CompanyRepositoryImpl
import feature.terms.agreement.AllAgreementsUnsignedCheck
import feature.terms.agreement.OrbitHostImpl
import ru.selvotec.core_utils.StringResource
import ru.selvotec.core_utils.StringResourceResolver
import ru.selvotec.feature_companies_api.companies.domain.model.CompanyModel
import taxi.caspiy.R

/**
 * Drives the pin entry screen. After the pin is accepted it checks auth status, then terms, then
 * the current company, and navigates to the matching screen or reports the first error it meets.
 */
class PinInputViewModel(
    val isCancellable: Boolean,
    val authInteractor: AuthInteractor,
    companyInteractor: CompanyRepositoryImpl,
    orbitContainer: OrbitHostImpl,
    val screenRouter: CacheHolder,
    val messagingWrapper: MessagingWrapper,
    val appInfo: AppInfo,
    val authAnalytics: AuthAnalytics,
) : ChannelViewModel(), SessionHolder {

    val companyInteractor: CompanyRepository = companyInteractor

    val orbitContainer: OrbitHost = orbitContainer

    /**
     * Starts with an empty pin, no error and input disabled; isCancellable is copied from the
     * constructor so the screen can offer a way out.
     */
    val state = ContainerBuilder.launchWithState(
        this,
        PinInputState(
            title = StringResource.IntResource(R.string.pin_input_title),
            pin = "",
            pinError = false,
            isCancellable = isCancellable,
            isEnabled = false
        ),
        onCreate = PinInputStartContinuation(this, null)
    )

    suspend fun onPinRejected(syntax: OrbitSyntax) {
        (authAnalytics as AuthAnalyticsTracker).sendPinInputCodeEntered(false)
        // The error effect is posted before the state is reset, so the UI reacts to the rejection
        // before the pin is cleared.
        syntax.postSideEffect(ShowPinError.INSTANCE)
        syntax.reduce(AuthStateReducer.pinRejected)
    }

    suspend fun onPinAccepted(syntax: OrbitSyntax) {
        (authAnalytics as AuthAnalyticsTracker).sendPinInputCodeEntered(true)
        // checkStarted and checkFinished bracket the status check, so state stays in the checking
        // phase until every navigation or error branch has run.
        syntax.reduce(AuthStateReducer.checkStarted)
        checkAuthStatus(syntax)
        syntax.reduce(AuthStateReducer.checkFinished)
    }

    /**
     * Exposes the same container as state, so session holders watch the screen's own state,
     * effects and events.
     */
    override fun getSession(): DelegatingFlow<PinInputState, PinInputEffect, ScreenEvent> {
        return state
    }

    suspend fun checkTermsAndNavigate(syntax: OrbitSyntax) {
        val termsChecker = orbitContainer as OrbitHostImpl
        val termsResult = termsChecker.execute(AllAgreementsUnsignedCheck(termsChecker, null, null))
        val termsTree = Timber.Forest
        termsTree.d(LogFormat.tagged(termsTree, "BaseOrbitViewModel", "unwrap: result ", termsResult))
        when (termsResult) {
            is Success -> if (termsResult.data as Boolean) {
                syntax.postSideEffect(NavigatedToCompanyTerms)
                return
            }
            is Idle -> return
            is Failure -> {
                when (val error = termsResult.error) {
                    is ApiError -> {
                        val model = error.model
                        val message = model.message
                        model.errors?.let { errors ->
                            val text = errors.firstOrNull()?.messages?.firstOrNull() ?: message ?: ""
                            sendEvent(ShowErrorTextEvent(errors, StringResourceResolver.fromString(text)))
                            Unit
                        } ?: run {
                            val title = model.title
                            // A dialog is shown when either title or message has text; a null side
                            // becomes "" in the event. With both empty, EmptyApiErrorEvent is sent
                            // instead.
                            if (!title.isNullOrEmpty() || !message.isNullOrEmpty()) {
                                sendEvent(ShowErrorDialogEvent(ErrorEvent(title ?: "", message ?: "")))
                                return
                            }
                            sendEvent(EmptyApiErrorEvent)
                        }
                    }
                    is HttpError -> sendEvent(HttpErrorEvent)
                    is NetworkError -> {
                        // Handlers are built up front; the error type picks the one to run.
                        val onTimeout = NetworkErrorAction(this, 8)
                        // Each call site passes its own code (8-10 here, 12-14 and 16-18 below),
                        // so the three checks stay apart after a network failure.
                        val onServerError = NetworkErrorAction(this, 9)
                        val onConnectionError = NetworkErrorAction(this, 10)
                        // Network error types outside the three listed show nothing.
                        when (error.type) {
                            is ConnectionError -> onConnectionError.invoke()
                            is TimeoutError -> onTimeout.invoke()
                            is ServerError -> onServerError.invoke()
                            else -> Unit
                        }
                    }
                    is CircuitBreakerError -> Unit
                    is UnexpectedError -> sendEvent(UnexpectedErrorEvent)
                    else -> Unit
                }
                // Any failure of the terms check ends the flow here, so the current company is
                // only fetched after the check reports unsigned agreements as false.
                return
            }
            else -> return
        }

        // Reached only when the terms check succeeded with false; Idle and other results have
        // already returned.
        val companyResult = (companyInteractor as CompanyRepositoryImpl).getCurrentCompany()
        val companyTree = Timber.Forest
        companyTree.d(LogFormat.tagged(companyTree, "BaseOrbitViewModel", "unwrap: result ", companyResult))
        when (companyResult) {
            is Success -> {
                val company = companyResult.data as CompanyModel
                syntax.postSideEffect(NavigatedToMain(company))
            }
            is Idle -> Unit
            is Failure -> {
                when (val error = companyResult.error) {
                    is ApiError -> {
                        val model = error.model
                        val message = model.message
                        model.errors?.let { errors ->
                            val text = errors.firstOrNull()?.messages?.firstOrNull() ?: message ?: ""
                            sendEvent(ShowErrorTextEvent(errors, StringResourceResolver.fromString(text)))
                            Unit
                        } ?: run {
                            val title = model.title
                            if (!title.isNullOrEmpty() || !message.isNullOrEmpty()) {
                                sendEvent(ShowErrorDialogEvent(ErrorEvent(title ?: "", message ?: "")))
                                return
                            }
                            sendEvent(EmptyApiErrorEvent)
                        }
                    }
                    is HttpError -> sendEvent(HttpErrorEvent)
                    is NetworkError -> {
                        val onTimeout = NetworkErrorAction(this, 12)
                        val onServerError = NetworkErrorAction(this, 13)
                        val onConnectionError = NetworkErrorAction(this, 14)
                        when (error.type) {
                            is ConnectionError -> onConnectionError.invoke()
                            is TimeoutError -> onTimeout.invoke()
                            is ServerError -> onServerError.invoke()
                            else -> Unit
                        }
                    }
                    is CircuitBreakerError -> Unit
                    is UnexpectedError -> sendEvent(UnexpectedErrorEvent)
                    else -> Unit
                }
            }
            else -> Unit
        }
    }

    suspend fun checkAuthStatus(syntax: OrbitSyntax) {
        val repository = companyInteractor as CompanyRepositoryImpl
        val statusResult = repository.execute(AuthStatusRequest(repository, null))
        val tree = Timber.Forest
        tree.d(LogFormat.tagged(tree, "BaseOrbitViewModel", "unwrap: result ", statusResult))
        when (statusResult) {
            is Success -> when (statusResult.data as AuthStatus) {
                is SessionExpired -> this.intent(true, LogoutAction(this, null))
                is HasCompany -> checkTermsAndNavigate(syntax)
                is NoCompany -> syntax.postSideEffect(NavigatedToCompanies.INSTANCE)
                else -> Unit
            }
            is Idle -> Unit
            is Failure -> {
                // An ApiError with field errors sends its text event and returns; every other
                // branch yields one event sent below or returns after handling it, so at most one
                // event is sent per failure.
                val event: ScreenEvent = when (val error = statusResult.error) {
                    is ApiError -> {
                        val model = error.model
                        val message = model.message
                        model.errors?.let { errors ->
                            val text = errors.firstOrNull()?.messages?.firstOrNull() ?: message ?: ""
                            sendEvent(ShowErrorTextEvent(errors, StringResourceResolver.fromString(text)))
                            return
                        }
                        val title = model.title
                        if (!title.isNullOrEmpty() || !message.isNullOrEmpty()) {
                            ShowErrorDialogEvent(ErrorEvent(title ?: "", message ?: ""))
                        } else {
                            EmptyApiErrorEvent
                        }
                    }
                    is HttpError -> HttpErrorEvent
                    is NetworkError -> {
                        val onTimeout = NetworkErrorAction(this, 16)
                        val onServerError = NetworkErrorAction(this, 17)
                        val onConnectionError = NetworkErrorAction(this, 18)
                        when (error.type) {
                            is ConnectionError -> onConnectionError.invoke()
                            is TimeoutError -> onTimeout.invoke()
                            is ServerError -> onServerError.invoke()
                            else -> Unit
                        }
                        // The network handlers have already run, so return to avoid a second
                        // event.
                        return
                    }
                    is CircuitBreakerError -> return
                    is UnexpectedError -> UnexpectedErrorEvent
                    else -> return
                }
                sendEvent(event)
            }
            else -> Unit
        }
    }

    /**
     * The event is tracked for both answers, but logout runs only when the user confirms.
     */
    fun trackLogoutConfirmation(isConfirmed: Boolean) {
        authAnalytics.trackLogoutConfirmation(isConfirmed)
        if (isConfirmed) this.intent(true, LogoutAction(this, null))
    }

}
