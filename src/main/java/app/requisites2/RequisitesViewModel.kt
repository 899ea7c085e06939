/*
 * Holds the requisites screen's container and the last loaded requisites data, which the action
 * classes read. The container is given a block that runs RequisitesCollector, which in turn calls
 * unwrapResult. unwrapResult refreshes banks through the balance repository. On success it stores
 * the wrapper and the bank-card flag and reduces state. On failure it turns the error kind into a
 * one-off UI event through launchTask. Both stored fields stay null until a successful load.
 */
package app.requisites2

import app.bank.RefreshBanks
import command.Command
import app.context.ContextProvider
import app.documents.BalanceRepository
import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import timber.log.Timber
import app.resources.CoroutineLaunchers
import app.payment.ui.ChannelViewModel
import app.payment.ui.ErrorEvent
import requisites.model.RequisitesWrapper
import app.result.Failure
import app.result.Success
import app.settings.SessionHolder
import app.sharing.DelegatingFlow
import events.ClearErrorEvent
import events.ShowEmptyStateEvent
import events.ShowErrorDialogEvent
import events.ShowErrorTextEvent
import events.ShowRetryEvent
import app.ui.mappers.StateReducer
import logging.LogFormat.tagged as buildMessage
import companiesapi.CompanyRepository
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.selvotec.core.presentation.model.LoadingState
import ru.selvotec.core_utils.StringResourceResolver

class RequisitesViewModel(
    val dataSource: BalanceRepository,
    companyRepository: CompanyRepository,
    val resources: Command,
) : ChannelViewModel(), SessionHolder {

    /**
     * Null before a load, and also null when the result value or its pciDss is null.
     */
    var bankCardEnabled: Boolean? = null
    /**
     * Read through checkNotNull by the action classes, which throw IllegalStateException if it is
     * still null.
     */
    var requisitesWrapper: RequisitesWrapper? = null

    override fun getSession(): DelegatingFlow {
        return store
    }

    /**
     * Starts with an empty list and LoadingState.EMPTY; loading transitions come from
     * RequisitesCollector in the last argument.
     */
    private val store = CoroutineLaunchers.createContainer(
        this,
        initialState = RequisitesPopUpState(
            emptyList<Any>(),
            LoadingState.EMPTY,
        ),
        { RequisitesCollector(this@RequisitesViewModel)(this) },
    )

    suspend fun unwrapResult(context: ContextProvider) {
        // The outcome is matched below as either Success or Failure.
        val result = dataSource.execute(RefreshBanks(dataSource, false)::refresh)
        val self = this
        Timber.d(buildMessage(Timber, "BaseOrbitViewModel", "unwrap: result ", result))
        when (result) {
            is Success -> {
                requisitesWrapper = result.value
                bankCardEnabled = result.value?.pciDss?.isActive
                context.reduce(StateReducer(8, self)
                )
            }

            is Failure -> {
                when (val error = result.errorResult) {
                    is ApiError -> {
                        val apiError = error.error
                        val fieldsErrors = apiError.fields
                        val errorTitle = apiError.title ?: ""
                        // Takes the first message of the first field error, then the API detail,
                        // then an empty string. For example, fields [{messages:["bad"]}] with
                        // detail "x" gives "bad".
                        val errorDetail =
                            apiError.fields?.firstOrNull()?.messages?.firstOrNull()
                                ?: apiError.detail
                                ?: ""
                        // Branch order matters. Any non-null fields list, even an empty one, shows
                        // field errors; an empty list leaves the detail falling back to
                        // apiError.detail. Otherwise a non-empty title or detail shows a dialog,
                        // and if neither is set the error is cleared.
                        when {
                            fieldsErrors != null -> {
                                launchTask(
                                    ShowErrorTextEvent(
                                        fieldsErrors,
                                        StringResourceResolver.fromNullableString(errorDetail)
                                    )
                                )
                            }

                            errorTitle.isNotEmpty() || errorDetail.isNotEmpty() -> {
                                launchTask(
                                    ShowErrorDialogEvent(
                                        ErrorEvent(
                                            errorTitle,
                                            errorDetail
                                        )
                                    )
                                )
                            }

                            else -> {
                                launchTask(ClearErrorEvent)
                            }
                        }
                    }

                    is ConnectionError -> {
                        // Connection failures show the empty state instead of an error message.
                        launchTask(ShowEmptyStateEvent)
                    }

                    is ServerError -> {
                        // Each server error kind gets its own action, built up front with its own
                        // number. Only the one matching error.type is invoked, and a type outside
                        // these three invokes none.
                        val timeoutErrorAction = SendEventAction(this, 0)
                        val unknownErrorAction = SendEventAction(this, 1)
                        val networkErrorAction = SendEventAction(this, 2)

                        when (error.type) {
                            is NetworkError -> {
                                networkErrorAction.invoke()
                            }

                            is TimeoutError -> {
                                timeoutErrorAction.invoke()
                            }

                            is UnknownError -> {
                                unknownErrorAction.invoke()
                            }
                        }
                    }

                    is InternalError -> {}
                    is CircuitBreakerError -> {
                        // Circuit-breaker failures offer a retry.
                        launchTask(ShowRetryEvent)
                    }
                }
            }
        }
    }
}
