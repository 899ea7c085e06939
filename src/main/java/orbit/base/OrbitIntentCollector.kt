package orbit.base

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class OrbitIntentCollector(val requestId: Int) {
    /**
     * Posts one navigation side effect with this requestId and leaves the state unchanged.
     */
    suspend operator fun SimpleSyntax<ReferralsLinesState, ReferralsSideEffect>.invoke() {
        postSideEffect(NavigatedToReferrals(requestId))
    }
}
