/*
 * Loads pages of approving and rejecting statements for the signed-in user and turns each failure
 * into one UI event. Every load first reads the session from sessionStore.watchdog(), then takes
 * the user id from the ProfileModel it holds. It passes that id and the page number to
 * cacheHolder.dictionary. A success is reduced into the Orbit container state, and a failure is
 * sent through sendEvent from ChannelViewModel, since the container's side-effect type is Nothing.
 * Both lists share one page field in state, so the last successful load of either list sets it.
 */
package statements.approval

import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnexpectedError
import app.error.UnknownError
import app.payment.ui.ChannelViewModel
import events.ClearErrorEvent
import app.payment.ui.ErrorEvent
import events.ShowEmptyStateEvent
import events.ShowErrorDialogEvent
import events.ShowErrorTextEvent
import events.ShowNetworkErrorEvent as ShowNetworkError
import events.ShowRetryEvent
import events.ShowTimeoutErrorEvent as ShowTimeoutError
import events.ShowUnknownErrorEvent as ShowUnknownError
import app.result.Failure
import app.result.Idle
import app.result.Success
import profile.session.NotificationRepository as SessionRepository
import circuit.breaker.CacheHolder
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import profile.ProfileModel
import ru.selvotec.core_utils.StringResourceResolver
import ru.selvotec.feature_statements_impl.approvablestatements.presentation.mvi.LoadingStatements
import timber.log.Timber

/**
 * Both collaborators are public vals taken in the constructor, and the class declares no other
 * fields of its own, so screen data is held only in container state.
 */
class ApprovingStatementsViewModel(
    val cacheHolder: CacheHolder,
    val sessionStore: SessionRepository,
) : ChannelViewModel(), ContainerHost<ApprovableStatementsState, Nothing> {

    /**
     * The initial state is passed by position, so the argument order must match the
     * ApprovableStatementsState constructor. It starts with two empty lists and
     * LoadingStatements.APPROVING.
     */
    override val container: Container<ApprovableStatementsState, Nothing> =
        container(
            ApprovableStatementsState(
                null,
                emptyList<Any>(),
                emptyList<Any>(),
                null,
                false,
                true,
                false,
                LoadingStatements.APPROVING,
                0
            )
        ) {
            // This is Orbit's creation hook, so the first page (0) of the approving list is
            // requested through approveStatements once the container starts.
            approveStatements(0)
        }

    /** Loads the next page of the list whose turn it is (the screen asks on each new view). */
    fun loadStatements() = intent { approvalCheckCoroutine(this, this@ApprovingStatementsViewModel, forceReload = false) }

    /** Pull to refresh: both lists load again from their first page. */
    fun refresh() = intent { reloadStatementsCoroutine(this, this@ApprovingStatementsViewModel, forceReload = true) }

    /**
     * Fetches page acts of the approving list. It is an extension on SimpleSyntax so it can call
     * reduce, which means it runs only inside an intent or the creation hook. On success the list
     * and page are replaced, on Idle nothing changes, and on failure the state is left as it was
     * and at most one event is sent.
     */
    suspend fun SimpleSyntax<ApprovableStatementsState, Nothing>.approveStatements(acts: Int) {
        // The session is resolved first because the user id passed to the load comes from it, and
        // if reading it fails the load is never attempted.
        val session = sessionStore.watchdog()
        Timber.tag("BaseOrbitViewModel").d("unwrap: result $session")
        when (session) {
            is Success -> {
                // The cast throws ClassCastException if the success value is not a ProfileModel.
                val sessionModel = session.success as ProfileModel
                // The user id goes in as a string under companyId. rejectStatements passes the
                // same string under deletionTime instead, and that named argument is the only
                // difference between the two requests.
                val getActsRes = cacheHolder.dictionary(
                    page = acts,
                    companyId = sessionModel.userId.toString()
                )
                Timber.tag("BaseOrbitViewModel").d("unwrap: result $getActsRes")
                when (getActsRes) {
                    is Success -> {
                        val statements = getActsRes.success
                        // One reduce sets the list and page together, so observers never see the
                        // new list with the old page. For example, approveStatements(2) succeeding
                        // leaves page = 2 even if the rejecting list was last loaded at page 5.
                        reduce { state.copy(approvingStatements = statements, page = acts) }
                    }
                    is Idle -> {}
                    is Failure -> {
                        // Maps the load error to at most one UI event. UnexpectedError sends none,
                        // so the screen gets no signal for it.
                        when (val e = getActsRes.fail) {
                            is ConnectionError -> {
                                // A connection error is shown as the empty state rather than as an
                                // error message.
                                sendEvent(ShowEmptyStateEvent)
                            }
                            is ApiError -> {
                                val title = e.apiError.title
                                val description = e.apiError.detail
                                val fields = e.apiError.fields

                                // Field errors win; otherwise a dialog with title/detail, or a cleared error
                                if (fields != null) {
                                    // For example, fields = [f] with f.messages = [m1, m2] gives
                                    // message m1. An empty but non-null fields list still takes
                                    // this branch, and the message then falls back to detail and,
                                    // if that is null, to an empty string.
                                    sendEvent(
                                        ShowErrorTextEvent(
                                            message = StringResourceResolver.fromNullableString(
                                                fields.firstOrNull()?.messages?.firstOrNull() ?: description ?: ""
                                            ),
                                            errorList = fields
                                        )
                                    )
                                } else if (!title.isNullOrEmpty() || !description.isNullOrEmpty()) {
                                    // This branch is reached only when fields is null and at least
                                    // one of title or detail is non-empty, and the missing one is
                                    // shown as empty. For example, title null with a non-empty
                                    // detail gives a dialog with an empty title and that detail as
                                    // its message.
                                    sendEvent(
                                        ShowErrorDialogEvent(
                                            event = ErrorEvent(
                                                title = title.orEmpty(),
                                                message = description.orEmpty(),
                                            )
                                        )
                                    )
                                } else {
                                    // When there is neither a field message nor a title or detail
                                    // to show, any error already on screen is cleared instead.
                                    sendEvent(ClearErrorEvent)
                                }
                            }
                            is ServerError -> {
                                // Each of the three server error types has its own event, and a
                                // type outside these three sends nothing.
                                when (e.type) {
                                    is NetworkError -> sendEvent(ShowNetworkError)
                                    is TimeoutError -> sendEvent(ShowTimeoutError)
                                    is UnknownError -> sendEvent(ShowUnknownError)
                                }
                            }
                            is UnexpectedError -> {
                            }
                            is CircuitBreakerError -> sendEvent(ShowRetryEvent)
                        }
                    }
                }
            }
            is Idle -> {}
            is Failure -> {
                // Session failures go through the same mapping as load failures, so they produce
                // the same events for the same error kinds.
                when (val e = session.fail) {
                    is ConnectionError -> {
                        sendEvent(ShowEmptyStateEvent)
                    }
                    is ApiError -> {
                        val title = e.apiError.title
                        val description = e.apiError.detail
                        val fields = e.apiError.fields

                        // This is the same field, dialog and clear precedence as for a failed
                        // load, applied to the session error's fields, title and detail.
                        if (fields != null) {
                            sendEvent(
                                ShowErrorTextEvent(
                                    message = StringResourceResolver.fromNullableString(
                                        fields.firstOrNull()?.messages?.firstOrNull() ?: description ?: ""
                                    ),
                                    errorList = fields
                                )
                            )
                        } else if (!title.isNullOrEmpty() || !description.isNullOrEmpty()) {
                            sendEvent(
                                ShowErrorDialogEvent(
                                    event = ErrorEvent(
                                        title = title.orEmpty(),
                                        message = description.orEmpty(),
                                    )
                                )
                            )
                        } else {
                            sendEvent(ClearErrorEvent)
                        }
                    }
                    is ServerError -> {
                        when (e.type) {
                            is NetworkError -> sendEvent(ShowNetworkError)
                            is TimeoutError -> sendEvent(ShowTimeoutError)
                            is UnknownError -> sendEvent(ShowUnknownError)
                        }
                    }
                    is UnexpectedError -> {
                    }
                    is CircuitBreakerError -> sendEvent(ShowRetryEvent)
                }
            }
        }
    }

    /**
     * Mirrors approveStatements for the rejecting list, with the same session read and error
     * mapping. The id goes under deletionTime and the result into rejectingStatements. This
     * session check has no Idle branch, so an Idle session matches nothing and the method returns
     * without sending an event.
     */
    suspend fun SimpleSyntax<ApprovableStatementsState, Nothing>.rejectStatements(acts: Int) {
        val session = sessionStore.watchdog()
        Timber.tag("BaseOrbitViewModel").d("unwrap: result $session")
        when (session) {
            is Success -> {
                val sessionModel = session.success as ProfileModel
                // The page number is the same acts value that gets written to state on success, so
                // the requested page and the stored page always agree.
                val getActsRes = cacheHolder.dictionary(
                    page = acts,
                    deletionTime = sessionModel.userId.toString()
                )
                Timber.tag("BaseOrbitViewModel").d("unwrap: result $getActsRes")
                when (getActsRes) {
                    is Success -> {
                        val statements = getActsRes.success
                        // This also writes the shared page field, so after it succeeds page
                        // reflects the rejecting list even if the approving list was loaded last.
                        reduce { state.copy(rejectingStatements = statements, page = acts) }
                    }
                    is Idle -> {}
                    is Failure -> {
                        // The load error mapping is identical to approveStatements, including no
                        // event for UnexpectedError.
                        when (val e = getActsRes.fail) {
                            is ConnectionError -> {
                                sendEvent(ShowEmptyStateEvent)
                            }
                            is ApiError -> {
                                val title = e.apiError.title
                                val description = e.apiError.detail
                                val fields = e.apiError.fields

                                if (fields != null) {
                                    sendEvent(
                                        ShowErrorTextEvent(
                                            message = StringResourceResolver.fromNullableString(
                                                fields.firstOrNull()?.messages?.firstOrNull() ?: description ?: ""
                                            ),
                                            errorList = fields
                                        )
                                    )
                                } else if (!title.isNullOrEmpty() || !description.isNullOrEmpty()) {
                                    sendEvent(
                                        ShowErrorDialogEvent(
                                            event = ErrorEvent(
                                                title = title.orEmpty(),
                                                message = description.orEmpty(),
                                            )
                                        )
                                    )
                                } else {
                                    sendEvent(ClearErrorEvent)
                                }
                            }
                            is ServerError -> {
                                when (e.type) {
                                    is NetworkError -> sendEvent(ShowNetworkError)
                                    is TimeoutError -> sendEvent(ShowTimeoutError)
                                    is UnknownError -> sendEvent(ShowUnknownError)
                                }
                            }
                            is UnexpectedError -> {
                            }
                            is CircuitBreakerError -> sendEvent(ShowRetryEvent)
                        }
                    }
                }
            }
            is Failure -> {
                // The mapping here is the same as in the other three copies in this class. A
                // change to one copy must be repeated in all four to keep the events consistent
                // between lists and between session and load failures.
                when (val e = session.fail) {
                    is ConnectionError -> {
                        sendEvent(ShowEmptyStateEvent)
                    }
                    is ApiError -> {
                        val title = e.apiError.title
                        val description = e.apiError.detail
                        val fields = e.apiError.fields

                        if (fields != null) {
                            sendEvent(
                                ShowErrorTextEvent(
                                    message = StringResourceResolver.fromNullableString(
                                        fields.firstOrNull()?.messages?.firstOrNull() ?: description ?: ""
                                    ),
                                    errorList = fields
                                )
                            )
                        } else if (!title.isNullOrEmpty() || !description.isNullOrEmpty()) {
                            sendEvent(
                                ShowErrorDialogEvent(
                                    event = ErrorEvent(
                                        title = title.orEmpty(),
                                        message = description.orEmpty(),
                                    )
                                )
                            )
                        } else {
                            sendEvent(ClearErrorEvent)
                        }
                    }
                    is ServerError -> {
                        when (e.type) {
                            is NetworkError -> sendEvent(ShowNetworkError)
                            is TimeoutError -> sendEvent(ShowTimeoutError)
                            is UnknownError -> sendEvent(ShowUnknownError)
                        }
                    }
                    is UnexpectedError -> {
                    }
                    is CircuitBreakerError -> sendEvent(ShowRetryEvent)
                }
            }
        }
    }
}
