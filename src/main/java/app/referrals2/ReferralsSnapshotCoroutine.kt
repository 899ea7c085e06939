package app.referrals2

import app.context.ContextProvider
import com.bumptech.glide.postEffect

/**
 * Posts the current invitee status once as an effect rather than as state.
 */
suspend fun InviteesViewModel.referralsSnapshot(
    context: ContextProvider
){
    context.postEffect(
        ReferralsSnapshot(inviteeStatus)
    )
}
