/*
 * Loads statement groups into view state. It sets the caller's loading state, fetches groups from
 * the repository and logs the raw result. It then maps any failure to an error event sent through
 * the channel view model and stores the list with LOADED. Success yields the returned list, while
 * Empty and every failure yield an empty list, so once getGroups returns the state ends in LOADED.
 * Cancelled and unmatched errors send no event.
 */
package statements.presentation

import apierror.Cancelled
import apierror.ConnectionFailure
import apierror.HttpError
import apierror.NetworkFailure
import apierror.NoInternet
import apierror.ServerFailure
import apierror.Timeout
import apierror.UnknownNetworkError
import apiresult.Empty
import app.result.Failure
import app.result.Success
import logging.AppLog
import statements.presentation.StatementsRepository
import ru.selvotec.core.presentation.model.LoadingState
import ru.selvotec.core_utils.toMessageText
import app.context.ContextProvider
import app.payment.ui.ErrorEvent as AlertMessage
import app.payment.ui.ChannelViewModel
import app.error.ConnectionError
import uierror.FieldsError
import uierror.GenericError
import uierror.MessageError
import uierror.ServiceError
import app.error.TimeoutError
import util.formatLogMessage

private suspend fun ContextProvider.GroupsLoadContinuation(
    send: ChannelViewModel,
    stateRepository: StatementsRepository,
    loadingState: LoadingState
) {

    // The caller chooses which loading state shows while getGroups suspends, and the final update
    // replaces it with LOADED.
    updateState { it.copy(loadingState = loadingState) }

    val response = stateRepository.getGroups()

    val logger = AppLog.logger
    logger.d(formatLogMessage(logger, "BaseOrbitViewModel", "unwrap: result ", response))

    // Errors are reported as events; the group list then stays empty.
    val resultData: List<StatementGroup> = when (val result = response) {
        is Success -> result.value
        is Empty -> listOf()
        is Failure -> {
            when (val error = result.errorResult) {
                is HttpError -> {

                    val fieldsData = error.error.fields

                    if (fieldsData != null) {
                        // The message falls back from the first message of the first field to
                        // detail, then to an empty string; e.g. fields [{messages: []}] with
                        // detail "Bad" shows "Bad".
                        send.showError(
                            FieldsError(
                                fields = fieldsData,
                                message = toMessageText(
                                    fieldsData.firstOrNull()?.messages?.firstOrNull()
                                        ?: error.error.detail.orEmpty()
                                ),
                            )
                        )
                    } else {
                        // GenericError is sent only when both title and detail are null or empty;
                        // if either has text, both are sent, with a missing one as an empty
                        // string.
                        if (error.error.title.isNullOrEmpty().and(error.error.detail.isNullOrEmpty())) {
                            send.showError(GenericError)
                        } else {
                            send.showError(MessageError(event = AlertMessage(error.error.title.orEmpty(),error.error.detail.orEmpty())))
                        }
                    }
                    emptyList()
                }

                is ServerFailure -> {
                    send.showError(ServiceError)
                    emptyList()
                }

                is NetworkFailure -> {
                    with(send) {
                        val showTimeout = { showError(TimeoutError.INSTANCE) }
                        val showUnknown = { showError(ServiceError) }
                        val showNetwork = { showError(ConnectionError.INSTANCE) }

                        // UnknownNetworkError reuses ServiceError, the same event that
                        // ServerFailure sends.
                        when (error.type) {
                            is NoInternet -> showNetwork()
                            is Timeout -> showTimeout()
                            is UnknownNetworkError -> showUnknown()
                        }
                    }
                    emptyList()
                }

                is Cancelled -> emptyList()

                is ConnectionFailure -> {
                    send.showError(ConnectionError.INSTANCE)
                    emptyList()
                }

                else -> emptyList()
            }
        }
        else -> emptyList()
    }

    // groupList is replaced, not appended to, so a failed reload clears groups shown earlier.
    updateState {
        it.copy(groupList = resultData, loadingState = LoadingState.LOADED)
    }
}
