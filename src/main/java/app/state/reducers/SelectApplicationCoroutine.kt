/*
 * Finds the loaded application whose id matches the item and posts OpenApplicationSideEffect with
 * it. If no id matches, first throws NoSuchElementException.
 */
package app.state.reducers

import app.items.ApplicationItem
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun ApplicationsViewModel.clearUserData(
    syntax: SimpleSyntax<ApplicationsState, ApplicationsSideEffect>,
    item: ApplicationItem
) {
    val application = applications.first { it.id == item.id }
    syntax.postSideEffect(OpenApplicationSideEffect(application))
}
