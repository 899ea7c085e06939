/*
 * Holds the requisites screen: an Orbit container whose creation starts the first load, plus the
 * last successful RequisitesWrapper, cached in fields that the menu actions read. loadRequisites
 * is the load routine the action classes call. It fetches through the repository, stores the
 * result and then reduces the state. Failures are mapped to one-off events sent through the
 * channel.
 */
package app.menu

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import events.ClearErrorEvent
import events.ShowEmptyStateEvent
import events.ShowErrorDialogEvent
import events.ShowErrorTextEvent
import events.ShowRetryEvent
import app.documents.BalanceRepository
import domain.RequisiteModel
import requisites.model.RequisitesWrapper
import app.result.DataResult
import app.result.Failure
import app.result.Success
import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import app.bank.RefreshBanks
import app.sharing.DelegatingFlow
import errorbase.ChoiceBase
import mappers.ActsInfoMapper
import org.orbitmvi.orbit.viewmodel.container
import ru.selvotec.core.presentation.model.LoadingState
import ru.selvotec.core_utils.StringResourceResolver
import app.settings.SessionHolder
import requisitecache.RequisiteCache
import taxi.caspiy.R
import companiesapi.CompanyRepository
import app.context.ContextProvider
import app.payment.ui.ChannelViewModel
import app.payment.ui.ErrorEvent

class RequisitesViewModel(
    val dataSource: BalanceRepository,
    val navigator: CompanyRepository,
    val stateReducer: RequisiteCache,
    val errorHandler: ActsInfoMapper,
) : ChannelViewModel(),
    SessionHolder {

    /**
     * Creating the container runs a load that first marks the state LOADING, so the screen fills
     * without any explicit trigger.
     */
    val container =
        container<RequisitesState, Any>(
            initialState = RequisitesState(
                emptyList<Any>(),
                LoadingState.EMPTY,
                false,
                false,
            ),
            onCreate = { LoadRequisitesWithState(this@RequisitesViewModel, LoadingState.LOADING)(this) },
        )

    /**
     * Both fields stay null until the first successful load and are overwritten on each success
     * after that; a failure leaves the previous values in place.
     */
    var requisitesFlag: Boolean? = null
    var requisites: RequisitesWrapper? = null

    /**
     * The container is handed out as the session by casting it to DelegatingFlow.
     */
    override fun getSession() = container as DelegatingFlow

    suspend fun loadRequisites(
        state: SimpleSyntax<RequisitesState, *>,
        isRefreshing: Boolean = false,
    ) {
        dataSource.execute(
            RefreshBanks(
                dataSource, isRefreshing,
            )::refresh,
        ).let { result ->
            when (result) {
                is Success<*> -> {
                    // The cast throws ClassCastException if refresh succeeds with a value of
                    // another type. The fields are written before the reduce because the reducer
                    // is given this view model.
                    requisites = result.value as RequisitesWrapper
                    // Null when the wrapper has no pciDss part.
                    requisitesFlag = requisites?.pciDss?.isActive
                    state.reduce { app.ui.mappers.StateReducer(7, this@RequisitesViewModel)(this) as RequisitesState }
                }

                is Failure<*> -> handleError(result.errorResult)
                else -> Unit // do nothing
            }
        }
    }

    /**
     * Maps errors the same way RequisiteResultHandler does. Field errors become error text, a
     * title or detail becomes a dialog, and otherwise errors are cleared. Connection loss shows
     * the empty state, and a circuit breaker offers retry. Server errors go to the matching
     * callback by type, and internal errors are ignored.
     */
    private fun handleError(error: ChoiceBase) {
        when (error) {
            is ApiError -> {
                val apiErrorModel = error.error
                apiErrorModel.fields?.let { fields ->
                    val error = fields.firstOrNull()?.messages?.firstOrNull()
                        ?: apiErrorModel.detail
                        ?: ""
                    send(
                        ShowErrorTextEvent(
                            fields = fields,
                            resource = StringResourceResolver.fromNullableString(error),
                        ),
                    )
                } ?: run {
                    if (!apiErrorModel.title.isNullOrEmpty() || !apiErrorModel.detail.isNullOrEmpty()) {
                        send(
                            ShowErrorDialogEvent(
                                error = ErrorEvent(
                                    title = apiErrorModel.title.orEmpty(),
                                    message = apiErrorModel.detail.orEmpty(),
                                ),
                            ),
                        )
                    } else {
                        send(ClearErrorEvent)
                    }
                }
            }

            is ConnectionError -> send(ShowEmptyStateEvent)
            is ServerError -> when (error.type) {
                is NetworkError -> onNetworkUnavailable()

                is TimeoutError -> onTimeout()

                is UnknownError -> onUnknownError()
            }

            is InternalError -> {}
            is CircuitBreakerError -> send(ShowRetryEvent)
        }
    }
}
