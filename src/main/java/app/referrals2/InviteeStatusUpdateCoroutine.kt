/*
 * Sets a new invitee status, clears the paging and loaded list, loads a page, then observes
 * details.
 */
package app.referrals2

import app.context.ContextProvider
import ru.selvotec.feature_referrals.domain.model.InviteeStatus

suspend fun InviteesViewModel.updateInviteeStatus(
    context: ContextProvider,
    status: InviteeStatus?
) {
    inviteeStatus = status
    page = 0
    perPage = 0
    invitees = emptyList()

    // Called after the reset, so loading starts from page zero.
    loadNextPage()

    context.observeDetails()
}
