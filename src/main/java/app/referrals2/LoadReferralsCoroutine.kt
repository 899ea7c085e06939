/*
 * Delegates to refresh; referralsLoading runs it as one of three concurrent loads.
 */
package app.referrals2

suspend fun InviteesViewModel.loadReferralsCoroutine() {
    refresh()
}
