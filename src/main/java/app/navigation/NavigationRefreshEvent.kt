package app.navigation

import circuit.breaker.CacheHolder
import app.media.fetch.RequestWithoutArguments

/**
 * The navigation refresh that the company terms' logout runs before it ends the session
 * (agreement3.RefreshCompanyAction), over the router the screen's factory hands it
 * (ProviderHolder37: the statements repository): the counts of statements awaiting the user's
 * signature and approval, asked for again.
 */
class NavigationRefreshEvent(private val router: CacheHolder) : suspend () -> Any? {
    override suspend fun invoke(): Any? = RequestWithoutArguments(router)
}
