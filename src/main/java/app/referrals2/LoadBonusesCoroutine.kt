/*
 * Delegates to loadFirstPage; referralsLoading runs it as one of three concurrent loads.
 */
package app.referrals2

suspend fun InviteesViewModel.loadBonusesCoroutine() {
    loadFirstPage()
}
