/*
 * Refreshes the profile only when one is loaded and its email is empty; a null profile or null
 * email skips the refresh.
 */
package app.replenishment.presentation

internal suspend fun ReplenishmentViewModel.CheckPendingPaymentLambda() {
    val currentUserProfile = userProfile
    if (currentUserProfile != null && currentUserProfile.email?.isEmpty() == true) {
        refreshProfile()
    }
}
