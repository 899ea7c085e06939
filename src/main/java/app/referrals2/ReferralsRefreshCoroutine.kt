package app.referrals2

import app.context.ContextProvider
import com.bumptech.glide.publish

/**
 * Publishes the refresh start before loading the next page, then observes details.
 */
suspend fun InviteesViewModel.referralsRefresh(
    context: ContextProvider
){
    context.publish(
        ConfirmationStep.startRefresh
    )

    loadNextPage()

    context.observeDetails()
}
