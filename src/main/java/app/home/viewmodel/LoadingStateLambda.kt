/*
 * Forwards the loading state fixed at construction, together with the call's scope, to the owner's
 * collectAll.
 */
package app.home.viewmodel

import app.context.ContextProvider
import ru.selvotec.core.presentation.model.LoadingState

class LoadingStateLambda(
    private val owner: HomeViewModel,
    private val state: LoadingState,
) {
    suspend fun invoke(scope: ContextProvider) {
        owner.collectAll(scope, state)
    }
}
