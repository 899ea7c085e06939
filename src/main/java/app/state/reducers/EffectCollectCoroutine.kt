package app.state.reducers

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Shows the refresh indicator first, then reloads and renders whatever loaded.
 */
internal suspend fun ApplicationsViewModel.resetBackground(
    syntax: SimpleSyntax<ApplicationsState, ApplicationsSideEffect>
) {
    syntax.reduce { state.copy(isRefreshing = true) }
    loadApplications()
    showContent(syntax)
}
