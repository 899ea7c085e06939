/*
 * Holds the acts screen state in an Orbit container and loads act groups through a CacheHolder,
 * turning the result into a state reduction or error events. Each public entry point starts an
 * intent that hands its scope to an action object, and that object calls back into
 * loadActs(syntax, fromRemote). The refresh action wraps this call in start and stop refreshing
 * reductions. A success also sends a DocumentCountSync request for ACT documents, and failures are
 * mapped by error type much as in the contacts handler.
 */
package privito

import logging.LogFormat.tagged as taggedMessage
import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.InternalError
import app.error.NetworkError
import app.error.ConnectionError as NoConnectionError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import events.ClearErrorEvent
import events.ShowEmptyStateEvent
import events.ShowErrorDialogEvent
import events.ShowErrorTextEvent
import events.ShowEmptyStateEvent as ShowNoConnectionEvent
import app.resources.CoroutineLaunchers
import ui.holder.SourceHolder
import app.identification.IdentificationViewModel
import timber.log.Timber
import app.context.ContextProvider as IntentScope
import app.payment.ui.DocumentCountSync
import app.payment.ui.ErrorEvent
import app.result.Failure
import app.result.Success
import app.settings.SessionHolder
import app.sharing.DelegatingFlow
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import contacts.ConfigLoader
import app.functions.DispatchFunction
import models.ActsInfoModel
import circuit.breaker.CacheHolder
import ru.selvotec.core.presentation.PendingDocumentCountSyncRequester.DocumentType
import ru.selvotec.core_utils.fromText as asResource

/**
 * Acts are loaded through repository, while cacheHolder is passed only to the
 * IdentificationViewModel superclass.
 */
class ActsViewModel(
    private val repository: CacheHolder,
    private val navigator: SourceHolder,
    cacheHolder: CacheHolder,
) : IdentificationViewModel(cacheHolder), SessionHolder {
    override fun getSession() = session
    /**
     * Created at construction with an empty list and false as the initial PriviToState.
     */
    private val session: DelegatingFlow =
        CoroutineLaunchers.createContainer(this, PriviToState(emptyList<Any>(), false), null, 0)

    /**
     * Called by the action objects with their intent scope; fromRemote is true for pull to refresh
     * and false for the resume reload, and it goes both to ConfigLoader and to the document count
     * request.
     */
    suspend fun loadActs(syntax: IntentScope, fromRemote: Boolean) {
        val result = repository.load(ConfigLoader(repository, fromRemote))
        val logger = Timber.Forest
        logger.d(taggedMessage(logger, "BaseOrbitViewModel", "unwrap: result ", result))
        when (result) {
            is Success -> {
                val data = result.value as ActsInfoModel
                syntax.reduce(DispatchFunction(this, 28, data))
                // The count request is sent only after the loaded data has been reduced into
                // state, and is never sent on a failure.
                DocumentCountSync.sendRequest(
                    DocumentType.ACT,
                    fromRemote
                )
            }

            is Failure -> {
                when (val error = result.errorResult) {
                    is ApiError -> {
                        val body = error.error
                        val errorFields = body.fields
                        val errorTitle = body.detail
                        // Unlike ActionResultHandler, there is no handled check here: field errors
                        // always produce a text event with the first field message, else detail,
                        // else an empty string.
                        if (errorFields != null) {
                            send(
                                ShowErrorTextEvent(
                                    errorFields,
                                    (errorFields.firstOrNull()?.messages?.firstOrNull()
                                        ?: errorTitle
                                        .orEmpty())
                                        .asResource()
                                )
                            )
                        } else {
                            if (!body.title.isNullOrEmpty() || !errorTitle.isNullOrEmpty()) {
                                send(
                                    ShowErrorDialogEvent(
                                        ErrorEvent(
                                            body.title.orEmpty(),
                                            errorTitle.orEmpty()
                                        )
                                    )
                                )
                            } else {
                                send(ClearErrorEvent)
                            }
                        }
                    }

                    is CircuitBreakerError -> {
                        send(ShowEmptyStateEvent)
                    }

                    is ServerError -> {
                        // The private forwarders do not match their names: showEmptyState calls
                        // onNetworkUnavailable and showErrorMessage calls onUnknownError, so a
                        // network error sends no ShowEmptyStateEvent here.
                        when (error.type) {
                            is NetworkError -> showEmptyState()
                            is TimeoutError -> sendMessage()
                            is UnknownError -> showErrorMessage()
                        }
                    }

                    is InternalError -> {}

                    is NoConnectionError -> {
                        // ShowNoConnectionEvent aliases ShowEmptyStateEvent, so this sends the
                        // same event as CircuitBreakerError; an error type not listed in this when
                        // does nothing.
                        send(ShowNoConnectionEvent)
                    }
                }
            }

            else -> {}
        }
    }

    /** A tapped group row: its acts open (FindActGroupAction). */
    fun onActGroupClick(group: String) = intent { FindActGroupAction(group)(this) }

    /** Pull to refresh: the groups load again from the server, with the spinner (SyncActsAction). */
    fun onRefresh() = intent { SyncActsAction(this@ActsViewModel)(this) }

    /** On every resume: a quiet reload of the groups (RefreshActsAction). */
    fun loadActs() = intent { RefreshActsAction(this@ActsViewModel)(this) }

    /** The server error reactions by type: no network, a timeout, an unknown error. */
    private fun showEmptyState() = onNetworkUnavailable()

    private fun sendMessage() = onTimeout()

    private fun showErrorMessage() = onUnknownError()
}

/** Runs one load block through the holder, a thrown error coming back as a Failure. */
private suspend fun CacheHolder.load(block: suspend () -> Any?) = execute(block)
