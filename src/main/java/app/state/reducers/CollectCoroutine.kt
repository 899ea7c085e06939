/*
 * Posts ReloadBalancesSideEffect through the given Orbit syntax and leaves the state unchanged.
 */
package app.state.reducers

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun silentlyReloadBalances(
    syntax: SimpleSyntax<ApplicationsState, ApplicationsSideEffect>
) {
    syntax.postSideEffect(ReloadBalancesSideEffect)
}
