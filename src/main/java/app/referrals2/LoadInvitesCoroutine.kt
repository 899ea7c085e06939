package app.referrals2

/**
 * Calls loadNextPage(), so repeated calls continue from the current page state.
 */
suspend fun InviteesViewModel.loadInvitesCoroutine() {
    loadNextPage()
}
