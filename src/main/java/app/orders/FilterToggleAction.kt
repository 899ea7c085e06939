/*
 * Flips text field visibility, then pushes the change through updateState.
 */
package app.orders

import app.context.ContextProvider

internal suspend fun ScheduleFeatureViewModel.toggleFilter(context: ContextProvider) {
    isTextFieldVisible = !isTextFieldVisible
    updateState(context)
}
