/*
 * Holds the phone-login screen's Orbit state container and turns auth API error models into
 * navigation side effects, state reductions or UI events. AuthViewModel builds the container with
 * an initial AuthState and exposes it through getSession. processAuthResponse is called from
 * intent bodies such as the phone-number continuation, sharing that intent's ContextProvider. On a
 * 404 it reads the current AuthState for the phone number and makes a second request before
 * deciding what to show.
 */
package auth.presentation

import app.auth2.AuthAction
import app.analytics.auth.AuthAnalytics
import app.common.AppExtensions
import app.context.ContextProvider
import events.ClearErrorEvent
import events.ShowEmptyStateEvent
import events.ShowErrorDialogEvent
import events.ShowErrorTextEvent
import events.ShowRetryEvent
import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import app.errors.ErrorTypeAction
import logging.LogFormat
import timber.log.Timber
import app.payment.ui.ChannelViewModel
import app.payment.ui.ErrorEvent
import app.sharing.DelegatingFlow
import app.result.Failure
import app.result.Success
import app.settings.SessionHolder
import text.ResourceText
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import companiesapi.CompanyRepository
import models.ApiErrorModel
import ru.selvotec.component.phone_number_input.model.PhoneNumberCountry
import ru.selvotec.core.presentation.model.IconResource
import ru.selvotec.core.presentation.model.InfoMessageModel
import ru.selvotec.core_utils.StringResource
import ru.selvotec.core_utils.StringResourceResolver
import ru.selvotec.feature_companies_api.companies.domain.model.CompanyType
import taxi.caspiy.R

class AuthViewModel(

    @JvmField val enabled: Boolean,
    val authInteractor: AuthAction,
    companyRepository: CompanyRepository,
    val authAnalytics: AuthAnalytics,

    ) : ChannelViewModel(), SessionHolder {

    /**
     * The fourth AuthState value is true only when contacts are enabled and the company type is
     * TAXI. It is evaluated once at construction, so a later change to either does not update it.
     * The phone field starts prefilled with the Russian "+7 " prefix.
     */
    private val state = AppExtensions.createContainer(
        this,
        AuthState(
            StringResource.Empty,
            PhoneNumberCountry.RUSSIA,
            "+7 ",
            AppExtensions.isContactsEnabled() && companyRepository.getCompanyType() == CompanyType.TAXI,
            false,
            false,
        ),
        AuthLoadingCoroutine(this, null),
        2,
    )

    /**
     * Returns the container itself, so SessionHolder callers observe this view model's single
     * state.
     */
    override fun getSession(): DelegatingFlow = state
}

/**
 * Dispatches on the error model's numeric code. 423 and 404 are handled completely and return
 * early. Any other code shows field errors when present and otherwise falls through to the
 * title/detail handling at the end. text is the detail or an empty string and serves as a fallback
 * message.
 */
suspend fun processAuthResponse(viewModel: AuthViewModel, contextProvider: ContextProvider, error: ApiErrorModel) {
    val code = error.code
    val text = error.detail.orEmpty()

    when (code) {
        423 -> {
            // A 423 opens a restricted-access message built from the error's title and detail,
            // with a fixed icon, colour attribute, heading and OK text. Returning afterwards skips
            // the dialog below.
            contextProvider.postSideEffect(NavigatedToRestrictedMessage(
                    InfoMessageModel(
                        IconResource.IntDrawableSource(R.drawable.ic_attention_filled),
                        R.attr.colorSecondary3,
                        ResourceText.fromRes(R.string.restricted_message_title),
                        StringResourceResolver.fromNullableString(error.title),
                        StringResourceResolver.fromNullableString(error.detail),
                        ResourceText.fromRes(R.string.restricted_message_ok),
                        false
                    )
                )
            )
            return
        }

        404 -> {
            // Unknown number: look up a link for the entered phone
            val result = viewModel.authInteractor.findLinkByPhone((contextProvider.resolve() as AuthState).phoneNumber)
            val logger = Timber.Forest
            logger.d(LogFormat.tagged(logger, "BaseOrbitViewModel", "unwrap: result ", result))
            if (result is Success) {
                val url = result.data.link
                // A non-empty link is posted as NavigatedToWeb. An empty link instead reduces
                // state with the unregistered-error reducer.
                if (url.isNotEmpty()) {
                    contextProvider.postSideEffect(NavigatedToWeb(url))
                } else {
                    contextProvider.reduce(UnregisteredErrorReducer.INSTANCE)
                }
            } else if (result is Failure) {
                when (val failure = result.error) {
                    is ApiError -> {
                        val apiError = failure.error
                        val fields = apiError.fields
                        val detail = apiError.detail
                        if (fields != null) {
                            // Example: fields whose first entry has messages ["Bad phone"] show
                            // "Bad phone". An empty field list or empty messages falls back to
                            // detail, then to an empty string.
                            val message = fields.firstOrNull()?.messages?.firstOrNull() ?: detail ?: ""
                            viewModel.sendEvent(ShowErrorTextEvent(fields, StringResourceResolver.fromNullableString(message)))
                        } else {
                            val title = apiError.title
                            // With neither a title nor a detail there is nothing to show, so a
                            // clear event is sent instead of an empty dialog.
                            if (title.isNullOrEmpty() && detail.isNullOrEmpty()) {
                                viewModel.sendEvent(ClearErrorEvent)
                            } else {
                                viewModel.sendEvent(
                                    ShowErrorDialogEvent(
                                        ErrorEvent(
                                            title = title ?: "",
                                            message = detail ?: "",
                                        )
                                    )
                                )
                            }
                        }
                    }

                    is ConnectionError -> viewModel.sendEvent(ShowRetryEvent)

                    is ServerError -> {
                        // Each server error kind gets its own ErrorTypeAction bound to the view
                        // model. Only the one matching the failure type is invoked; other types do
                        // nothing.
                        val onServerError = ErrorTypeAction(viewModel, 6)
                        val onCircuitBreakerError = ErrorTypeAction(viewModel, 7)
                        val onTimeoutError = ErrorTypeAction(viewModel, 8)
                        when (failure.type) {
                            is TimeoutError -> onTimeoutError.invoke()
                            is NetworkError -> onServerError.invoke()
                            is CircuitBreakerError -> onCircuitBreakerError.invoke()
                            else -> Unit
                        }
                    }

                    is InternalError -> Unit

                    is UnknownError -> viewModel.sendEvent(ShowEmptyStateEvent)

                    else -> Unit
                }
            }
            // Returning here keeps the 404 case, even a failed lookup, from reaching the generic
            // title/detail dialog below.
            return
        }

        else -> {
            // When field errors exist they are shown with the first field message, then the
            // detail, and the function returns.
            error.fields?.let {
                val message = it.firstOrNull()?.messages?.firstOrNull() ?: text
                viewModel.sendEvent(ShowErrorTextEvent(it, StringResourceResolver.fromNullableString(message)))
                return
            }
        }
    }

    // Reached only for codes other than 423 and 404 that have no field list. Example: title
    // "Error" with a null detail gives a dialog titled "Error" with an empty message, because text
    // is also empty then.
    val title = error.title.orEmpty()
    if (title.isEmpty() && (error.detail.isNullOrEmpty())) {
        viewModel.sendEvent(ClearErrorEvent)
    } else {
        viewModel.sendEvent(
            ShowErrorDialogEvent(
                ErrorEvent(
                    title = title,
                    message = error.detail ?: text,
                )
            )
        )
    }
}
