/*
 * Drives a paged invitee list for one referral line. refresh fetches the session for referralId,
 * loadFirstPage fetches the profile and loadNextPage appends invitee pages, each through
 * cacheHolder and into mutable fields. observeDetails then reduces those fields into one
 * SupportState. The three loaders share one error mapping: field-level API errors become inline
 * text, an API title or detail becomes a dialog, and other API errors clear the error. Connection
 * failures show the empty state, server failures go to the network, timeout or unknown handlers,
 * and the cb branch asks for a retry. observeDetails emits nothing until both profile and session
 * have loaded successfully.
 */
package app.referrals2

import app.payment.ui.ChannelViewModel
import app.payment.ui.ErrorEvent
import app.settings.SessionHolder
import app.context.ContextProvider
import app.resources.CoroutineLaunchers
import circuit.breaker.CacheHolder
import requests.FetchInviteesPage
import requests.FetchProfile
import requests.FetchSession
import events.ClearErrorEvent
import events.ShowEmptyStateEvent
import events.ShowErrorDialogEvent
import events.ShowErrorTextEvent
import events.ShowRetryEvent
import models.InviteeItem
import models.InviterItem
import models.SettingsItem
import errors.ErrorType
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.selvotec.core.presentation.model.LoadingState
import ru.selvotec.core_utils.StringResource
import ru.selvotec.core_utils.toStringResource as toResource
import ru.selvotec.feature_referrals.domain.model.InviteeStatus
import timber.log.Timber

/**
 * Holds the referral line id and the shared request executor; ErrorType.currentReferralId is
 * global state that this class sets and clears.
 */
class InviteesViewModel(
    private val cacheHolder: CacheHolder,
    val referralId: Int,
) : ChannelViewModel(), SessionHolder {

    /**
     * Index of the last page loaded; it starts at 0, so the first loadNextPage call requests page
     * 1.
     */
    var page = 0
    /**
     * Set from the response's lastPage in loadNextPage.
     */
    var perPage = 0
    /**
     * Total from the latest successful page response, passed on to referralItems.
     */
    private var total = 0
    /**
     * Set only by a successful loadFirstPage and never reset to null afterwards.
     */
    private var profile: SettingsItem? = null
    /**
     * Set only by a successful refresh; observeDetails needs both this and profile.
     */
    private var session: InviterItem? = null
    /**
     * Sent with each page request and passed to referralItems; changing it does not reset page or
     * invitees here.
     */
    var inviteeStatus: InviteeStatus? = null
    /**
     * Grows by one response's data on each successful loadNextPage and is never trimmed in this
     * class.
     */
    var invitees = emptyList<InviteeItem>()
    /**
     * The start block (LoadingStateSuspendLambda) shows LOADING, loads profile, session and the
     * first invitee page, then observes. observeDetails reads profile and session once, so both
     * must already be loaded, or the block emits nothing past the initial state.
     */
    private val flow = CoroutineLaunchers.createContainer(this, SupportState(emptyList<Any>(), LoadingState.LOADED, StringResource.Empty),
        LoadingStateSuspendLambda(this, null), 2)
    /**
     * True only while loadNextPage runs; the value is passed to referralItems when state is built.
     */
    var loading = false

    /**
     * Exposes the container, so SessionHolder callers read and observe this model's state.
     */
    override fun getSession() = flow

    /**
     * Builds the full item list from session, invitees, total, status and loading, using
     * lineTitle(referralId) as the title; if either source is missing, state is left as it was.
     */
    suspend fun ContextProvider.observeDetails() {
        // Local copies are needed because mutable properties cannot be smart-cast to non-null.
        val profile = profile
        val session = session
        if (profile != null && session != null) {
            reduce {
                SupportState(referralItems(session, invitees, total, inviteeStatus, loading), LoadingState.LOADED, lineTitle(referralId))
            }
        }
    }

    /**
     * Clears the global line id so it does not outlive this screen.
     */
    override fun onCleared() {
        ErrorType.currentReferralId = null
    }

    suspend fun refresh() {
        // Cleared before the request, so a failed fetch leaves it null instead of holding the
        // previous line.
        ErrorType.currentReferralId = null
        cacheHolder.execute(
            FetchSession(cacheHolder, referralId)
        ).also {
            // Logs every result, errors included, before it is unwrapped.
            Timber.tag("BaseOrbitViewModel").d("unwrap: result $it")
        }.unwrap(
            loading = { },
            success = {
                session = it
                ErrorType.currentReferralId = it.line
            },
            error = { errorResult ->
                errorResult.unwrap(
                    api = { model ->
                        if (model.fields != null) {
                            // The first message of the first field wins; an empty fields list or a
                            // field without messages falls back to detail, then to "". Example:
                            // fields [{messages: []}] with detail "Bad" gives "Bad".
                            val errorTextModel =
                                model.fields.firstOrNull()?.messages?.firstOrNull()
                                    ?: model.detail.orEmpty()

                            launchTask(
                                ShowErrorTextEvent(
                                    fields = model.fields,
                                    resource = errorTextModel.toResource()
                                )
                            )
                        } else {
                            val title = model.title
                            val detail = model.detail

                            // A dialog is shown when at least one of title or detail is non-empty;
                            // the missing one becomes "". Example: title null and detail "Oops"
                            // give a dialog with an empty title.
                            launchTask(
                                if (!title.isNullOrEmpty() || !detail.isNullOrEmpty()) {
                                    ShowErrorDialogEvent(
                                        ErrorEvent(
                                            title = title.orEmpty(),
                                            message = detail.orEmpty()
                                        )
                                    )
                                } else {
                                    // With neither text present, any shown error is cleared
                                    // instead of opening a blank dialog.
                                    ClearErrorEvent
                                }
                            )
                        }
                    },
                    connection = { launchTask(ShowEmptyStateEvent) },
                    server = {
                        unwrap(
                            networkError = {
                                onNetworkUnavailable()
                            },
                            timeoutError = {
                                onTimeout()
                            },
                            unknownError = {
                                onUnknownError()
                            }
                        )
                    },
                    internal = { },
                    cb = {
                        launchTask(ShowRetryEvent)
                    }
                )
            }
        )
    }

    /**
     * On failure page stays unchanged, so the next call asks for the same page again. Example:
     * page 2 requests 3, and only a success sets page to 3.
     */
    suspend fun loadNextPage() {
        loading = true

        // Computed once, so the request and the success update use the same number.
        val nextPage = page + 1

        cacheHolder.execute(
            FetchInviteesPage(cacheHolder, referralId, nextPage, inviteeStatus)
        ).also {
            // Logs every page result before it is unwrapped.
            Timber.tag("BaseOrbitViewModel").d("unwrap: result $it")
        }.unwrap(
            loading = { },
            success = {
                @Suppress("UNCHECKED_CAST")
                invitees += it.data as List<InviteeItem>
                total = it.total
                page = nextPage
                perPage = it.lastPage
            },
            error = { errorResult ->
                errorResult.unwrap(
                    api = { model ->
                        if (model.fields != null) {
                            // Uses the same field, detail and empty fallback as in refresh.
                            val errorTextModel =
                                model.fields.firstOrNull()?.messages?.firstOrNull()
                                    ?: model.detail.orEmpty()

                            launchTask(
                                ShowErrorTextEvent(
                                    fields = model.fields,
                                    resource = errorTextModel.toResource()
                                )
                            )
                        } else {
                            val title = model.title
                            val detail = model.detail

                            // Uses the same dialog-or-clear choice as in refresh.
                            launchTask(
                                if (!title.isNullOrEmpty() || !detail.isNullOrEmpty()) {
                                    ShowErrorDialogEvent(
                                        ErrorEvent(
                                            title = title.orEmpty(),
                                            message = detail.orEmpty()
                                        )
                                    )
                                } else {
                                    ClearErrorEvent
                                }
                            )
                        }
                    },
                    connection = { launchTask(ShowEmptyStateEvent) },
                    server = {
                        unwrap(
                            networkError = {
                                onNetworkUnavailable()
                            },
                            timeoutError = {
                                onTimeout()
                            },
                            unknownError = {
                                onUnknownError()
                            }
                        )
                    },
                    internal = { },
                    cb = { launchTask(ShowRetryEvent) }
                )
            }
        )

        // Reached after success and after every handled error, since those branches only launch
        // events.
        loading = false
    }

    /**
     * Fetches only the profile; invitee pages come from loadNextPage, and the session comes from
     * refresh.
     */
    suspend fun loadFirstPage() {
        cacheHolder.execute(
            FetchProfile(cacheHolder, false)
        ).also {
            // Logs the profile result before it is unwrapped.
            Timber.tag("BaseOrbitViewModel").d("unwrap: result $it")
        }.unwrap(
            loading = { },
            success = { profile = it },
            error = { errorResult ->
                errorResult.unwrap(
                    api = { model ->
                        if (model.fields != null) {
                            // Builds the inline message with the same fallback order as the other
                            // loaders.
                            val errorTextModel =
                                model.fields.firstOrNull()?.messages?.firstOrNull()
                                    ?: model.detail.orEmpty()

                            launchTask(
                                ShowErrorTextEvent(
                                    fields = model.fields,
                                    resource = errorTextModel.toResource()
                                )
                            )
                        } else {
                            val title = model.title
                            val detail = model.detail

                            // Shows a dialog or clears the error using the same title and detail
                            // rule as above.
                            launchTask(
                                if (!title.isNullOrEmpty() || !detail.isNullOrEmpty()) {
                                    ShowErrorDialogEvent(
                                        ErrorEvent(
                                            title = title.orEmpty(),
                                            message = detail.orEmpty()
                                        )
                                    )
                                } else {
                                    ClearErrorEvent
                                }
                            )
                        }
                    },
                    connection = { launchTask(ShowEmptyStateEvent) },
                    server = {
                        unwrap(
                            networkError = {
                                onNetworkUnavailable()
                            },
                            timeoutError = {
                                onTimeout()
                            },
                            unknownError = {
                                onUnknownError()
                            }
                        )
                    },
                    internal = { },
                    cb = { launchTask(ShowRetryEvent) }
                )
            }
        )
    }
}
