/*
 * Posts a ReferralsSnapshot carrying the current invitee status as an Orbit side effect.
 */
package app.referrals2

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun InviteesViewModel.referralsSnapshot(
    context: ContextProvider
){
    context.postSideEffect(
        ReferralsSnapshot(inviteeStatus)
    )
}
