/*
 * Drives the PIN input screen through an Orbit-style container whose state starts with an empty
 * pin and is handed out as the session flow. After a PIN entry, confirmLogout sets a flag and asks
 * the company repository for the selection state. From there it either restarts the result intent,
 * routes to company choice, or checks company terms and routes to the main screen or to the terms
 * screen with the fetched companies. Each repository call yields Success, Idle or Failure.
 * Failures become screen events or network callbacks through the same mapping in three places, and
 * Idle ends the step silently.
 */
package app.pininput

import app.analytics.auth.AuthAnalytics
import app.analytics.auth.AuthAnalyticsTracker
import auth.AuthInteractor
import app.domain.selection.EmptyState as SessionExpired
import app.domain.selection.SelectedState as HasCompany
import app.domain.selection.UnselectedState as NoCompany
import circuit.breaker.CacheHolder
import app.common.AppExtensions
import timber.log.Timber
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
import events.ScreenEvent
import events.ShowErrorDialogEvent
import events.ShowErrorTextEvent
import logging.LogFormat
import messaging.config.MessagingWrapper
import app.payment.ui.ChannelViewModel
import app.payment.ui.ErrorEvent
import appinfo.AppInfo
import app.result.Failure
import app.result.Idle
import app.result.Success
import app.settings.SessionHolder
import app.sharing.DelegatingFlow
import app.context.ContextProvider as OrbitSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.intent
import companiesapi.CompanyRepository
import feature.terms.agreement.CompanyTermsDependencies
import ru.selvotec.core_utils.StringResource
import ru.selvotec.core_utils.StringResourceResolver
import taxi.caspiy.R

/**
 * Analytics calls here cast authAnalytics to AuthAnalyticsTracker, so passing any other
 * AuthAnalytics implementation makes dismissPin and confirmLogout throw ClassCastException.
 */
class PinInputViewModel(
    val isCancellable: Boolean,
    val authInteractor: AuthInteractor,
    val companyInteractor: CompanyRepository,
    val orbitContainer: CompanyTermsDependencies,
    val screenRouter: CacheHolder,
    val messagingWrapper: MessagingWrapper,
    val appInfo: AppInfo,
    val authAnalytics: AuthAnalytics,
) : ChannelViewModel(), SessionHolder {

    /**
     * Starts with an empty pin, no delete key and no loading; isCancellable (the device can unlock
     * by fingerprint) shows the fingerprint key and starts the prompt (PinInputStartContinuation).
     */
    val state = AppExtensions.createContainer(
        this,
        PinInputState(StringResource.IntResource(R.string.pin_input_title), "", false, isCancellable, false),
        PinInputStartContinuation(this, null),
        2,
    )

    /**
     * Records the entry with false, posts ShowPinError to the view, then applies clearNameReducer,
     * so the side effect is posted before the state changes.
     */
    suspend fun dismissPin(syntax: OrbitSyntax) {
        (authAnalytics as AuthAnalyticsTracker).sendPinInputCodeEntered(false)
        syntax.postSideEffect(ShowPinError.INSTANCE)
        syntax.reduce(AuthStateReducer.clearNameReducer)
    }

    /**
     * Records the entry with true and applies biometricFlagReducer before the status check.
     * resetReducer runs only after checkAuthStatus returns, once its navigation side effects or
     * error events are out, so the reset follows every outcome of the check.
     */
    suspend fun confirmLogout(syntax: OrbitSyntax) {
        (authAnalytics as AuthAnalyticsTracker).sendPinInputCodeEntered(true)
        syntax.reduce(AuthStateReducer.biometricFlagReducer)
        checkAuthStatus(syntax)
        syntax.reduce(AuthStateReducer.resetReducer)
    }

    /**
     * Returns the very container built in state, so session observers see this screen's state.
     */
    override fun getSession(): DelegatingFlow {
        return state
    }

    /**
     * In this class it is called only for a selected company. A Success(true) terms check posts
     * NavigatedToMain and returns. Success(false) falls out of the when and goes on to fetch
     * companies. Idle, any Failure and other results end the method. Example: false, then
     * companies Success(list), posts NavigatedToCompanyTerms(list).
     */
    suspend fun checkTermsAndNavigate(syntax: OrbitSyntax) {
        val termsResult = orbitContainer.checkTermsAccepted()
        val termsTree = Timber.Forest
        termsTree.d(LogFormat.tagged(termsTree, "BaseOrbitViewModel", "unwrap: result ", termsResult))
        when (termsResult) {
            is Success -> if (termsResult.value) {
                syntax.postSideEffect(NavigatedToMain.INSTANCE)
                return
            }
            is Idle -> return
            is Failure -> {
                // ApiError becomes field text, a dialog or a clear. ConnectionError shows the
                // empty state. ServerError calls the network, timeout or unknown handler by its
                // type. Circuit-breaker, internal and other errors show nothing.
                when (val error = termsResult.errorResult) {
                    is ApiError -> {
                        val model = error.error
                        val message = model.detail
                        // A non-null fields list, even an empty one, takes the text branch. The
                        // text is the first message of the first field, else detail, else "".
                        // Example: fields [{messages: ["Too short"]}] with detail "Bad request"
                        // gives "Too short", while fields [] gives "Bad request".
                        model.fields?.let { errors ->
                            val text = errors.firstOrNull()?.messages?.firstOrNull() ?: message ?: ""
                            sendEvent(ShowErrorTextEvent(errors, StringResourceResolver.fromNullableString(text)))
                            // Yielding Unit keeps the let block non-null, so the elvis run block
                            // runs only when fields is null and never also after a text event.
                            Unit
                        } ?: run {
                            val title = model.title
                            // A dialog is shown when either title or message has text; a null side
                            // becomes "" in the event. With both empty, ClearErrorEvent is sent
                            // instead.
                            if (!title.isNullOrEmpty() || !message.isNullOrEmpty()) {
                                sendEvent(ShowErrorDialogEvent(ErrorEvent(title ?: "", message ?: "")))
                                return
                            }
                            sendEvent(ClearErrorEvent)
                        }
                    }
                    is ConnectionError -> sendEvent(ShowEmptyStateEvent)
                    is ServerError -> {
                        when (error.type) {
                            is NetworkError -> onNetworkUnavailable()
                            is TimeoutError -> onTimeout()
                            is UnknownError -> onUnknownError()
                        }
                    }
                    is CircuitBreakerError -> Unit
                    is InternalError -> Unit
                    else -> Unit
                }
                // Any failure of the terms check ends the flow here, so the current company is
                // only fetched after the check reports its terms as not all accepted.
                return
            }
            else -> return
        }

        // Reached only when the terms check succeeded with false (the company's terms are not all
        // accepted); Idle and other results have already returned.
        val companyResult = companyInteractor.fetchCompanies()
        // Same logging and failure mapping as the terms check, but nothing follows here, so every
        // branch simply ends the method.
        val companyTree = Timber.Forest
        companyTree.d(LogFormat.tagged(companyTree, "BaseOrbitViewModel", "unwrap: result ", companyResult))
        when (companyResult) {
            is Success -> {
                // The fetched companies travel with the side effect to the terms screen.
                syntax.postSideEffect(NavigatedToCompanyTerms(companyResult.value))
            }
            is Idle -> Unit
            is Failure -> {
                when (val error = companyResult.errorResult) {
                    is ApiError -> {
                        val model = error.error
                        val message = model.detail
                        model.fields?.let { errors ->
                            val text = errors.firstOrNull()?.messages?.firstOrNull() ?: message ?: ""
                            sendEvent(ShowErrorTextEvent(errors, StringResourceResolver.fromNullableString(text)))
                            Unit
                        } ?: run {
                            val title = model.title
                            if (!title.isNullOrEmpty() || !message.isNullOrEmpty()) {
                                sendEvent(ShowErrorDialogEvent(ErrorEvent(title ?: "", message ?: "")))
                                return
                            }
                            sendEvent(ClearErrorEvent)
                        }
                    }
                    is ConnectionError -> sendEvent(ShowEmptyStateEvent)
                    is ServerError -> {
                        when (error.type) {
                            is NetworkError -> onNetworkUnavailable()
                            is TimeoutError -> onTimeout()
                            is UnknownError -> onUnknownError()
                        }
                    }
                    is CircuitBreakerError -> Unit
                    is InternalError -> Unit
                    else -> Unit
                }
            }
            else -> Unit
        }
    }

    /**
     * SessionExpired starts the same intent a confirmed logout does, HasCompany goes on to the
     * terms check, NoCompany posts NavigatedToCompanies, and any other selection state does
     * nothing.
     */
    suspend fun checkAuthStatus(syntax: OrbitSyntax) {
        val statusResult = companyInteractor.getSelectionState()
        val tree = Timber.Forest
        tree.d(LogFormat.tagged(tree, "BaseOrbitViewModel", "unwrap: result ", statusResult))
        when (statusResult) {
            is Success -> when (statusResult.value) {
                is SessionExpired -> this.intent(true, ResultEffectHandler(this))
                is HasCompany -> checkTermsAndNavigate(syntax)
                is NoCompany -> syntax.postSideEffect(NavigatedToCompanies.INSTANCE)
                else -> Unit
            }
            is Idle -> Unit
            is Failure -> {
                // Unlike the two methods above, failures here are folded into one event sent at
                // the end. Branches that send their own event, or none, return early.
                val event: ScreenEvent = when (val error = statusResult.errorResult) {
                    is ApiError -> {
                        val model = error.error
                        val message = model.detail
                        model.fields?.let { errors ->
                            val text = errors.firstOrNull()?.messages?.firstOrNull() ?: message ?: ""
                            sendEvent(ShowErrorTextEvent(errors, StringResourceResolver.fromNullableString(text)))
                            // Returns from checkAuthStatus itself, so the field text is the only
                            // event and the sendEvent below is skipped.
                            return
                        }
                        val title = model.title
                        if (!title.isNullOrEmpty() || !message.isNullOrEmpty()) {
                            ShowErrorDialogEvent(ErrorEvent(title ?: "", message ?: ""))
                        } else {
                            ClearErrorEvent
                        }
                    }
                    is ConnectionError -> ShowEmptyStateEvent
                    is ServerError -> {
                        when (error.type) {
                            is NetworkError -> onNetworkUnavailable()
                            is TimeoutError -> onTimeout()
                            is UnknownError -> onUnknownError()
                        }
                        // The handler call stands in for an event, and returning keeps sendEvent
                        // from running.
                        return
                    }
                    is CircuitBreakerError -> return
                    is InternalError -> return
                    else -> return
                }
                // Reached only for ApiError without fields (dialog or clear) and for
                // ConnectionError.
                sendEvent(event)
            }
            else -> Unit
        }
    }

    /**
     * The logout dialog's answer: logout runs only when the user confirms (the tap that opened the
     * dialog was tracked, LogoutTapEffect).
     */
    fun trackLogoutConfirmation(isConfirmed: Boolean) {
        // A declined dialog leaves state and events unchanged.
        if (isConfirmed) this.intent(true, ResultEffectHandler(this))
    }

}
