/*
 * Posts the single shared ReferralsRefreshEvent instance as an Orbit side effect and changes no
 * state.
 */
package app.referrals2

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun InviteesViewModel.referralsEvent(
    context: ContextProvider
){
    context.postSideEffect(
        ReferralsRefreshEvent.instance
    )
}
