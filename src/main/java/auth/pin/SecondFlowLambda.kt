/*
 * Posts the BalanceStore side effect through the given context provider, without changing state.
 */
package auth.pin

import org.orbitmvi.orbit.syntax.simple.postSideEffect
import app.context.ContextProvider

class SecondFlowLambda {

    suspend operator fun invoke(flow: ContextProvider) {
        flow.postSideEffect(BalanceStore)
    }
}
