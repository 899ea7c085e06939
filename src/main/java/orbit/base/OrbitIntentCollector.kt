/*
 * Posts a single NavigatedToReferrals side effect carrying requestId when invoked with an Orbit
 * referrals context.
 */
package orbit.base

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class OrbitIntentCollector(val requestId: Int, completion: kotlin.coroutines.Continuation<*>?) : suspend (app.context.ContextProvider) -> Unit {
    /**
     * The unchecked cast throws ClassCastException unless the context is a referrals SimpleSyntax.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(context: app.context.ContextProvider) = (context as SimpleSyntax<ReferralsLinesState, ReferralsSideEffect>).invoke()

    suspend operator fun SimpleSyntax<ReferralsLinesState, ReferralsSideEffect>.invoke() {
        postSideEffect(NavigatedToReferrals(requestId))
    }
}
