/*
 * Applies the items reducer, loads the next page, then observes details, in that order.
 */
package app.referrals2

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.reduce

suspend fun InviteesViewModel.referralsRefresh(
    context: ContextProvider
){
    context.reduce(
        ReferralsState.itemsReducer
    )

    loadNextPage()

    context.observeDetails()
}
