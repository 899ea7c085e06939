/*
 * Reduces the state to a copy with isBusy set to true.
 */
package identification.photo

internal suspend fun IdentificationViewModel.reportProgress(syntax: app.context.ContextProvider) {
    syntax.reduce() { copy(isBusy = true) }
}
