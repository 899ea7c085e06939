/*
 * Handles refresh by passing a new HomeRefreshAction to the owner's processIntent.
 */
package app.home.viewmodel

import app.context.ContextProvider

class RefreshLambda(
    private val owner: HomeViewModel,
) {
    suspend fun invoke(scope: ContextProvider) {
        owner.processIntent(scope, HomeRefreshAction())
    }
}
