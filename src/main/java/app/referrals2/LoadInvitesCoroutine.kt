package app.referrals2

/**
 * Loads the first page of invitees anew (the screen's first load and the user's pull to refresh):
 * the pages and the list loaded so far are dropped first, as a new status filter drops them.
 */
suspend fun InviteesViewModel.loadInvitesCoroutine() {
    page = 0
    invitees = emptyList()
    loadNextPage()
}
