/*
 * Sets the state to REFRESHING, waits for loadApplications, then calls showContent with the same
 * syntax, in that order.
 */
package app.state.reducers

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.selvotec.core.presentation.model.LoadingState

internal suspend fun ApplicationsViewModel.resetBackground(
    syntax: SimpleSyntax<ApplicationsState, ApplicationsSideEffect>
) {
    syntax.reduce { state.copy(loadingState = LoadingState.REFRESHING) }
    loadApplications()
    showContent(syntax)
}
