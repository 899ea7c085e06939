/*
 * Same sequence as initialLoad, but it uses the REFRESHING state and forces a repository reload,
 * calling onRefreshed after the sync and before EmptyStateMarker.
 */
package app.sync2

import app.context.ContextProvider
import app.state.reducers.LoadingStateReducerLambda as LoadingStateReducer
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.selvotec.core.presentation.model.LoadingState

internal suspend fun PendingDocumentCountViewModel.refresh(context: ContextProvider) {
    context.reduce(LoadingStateReducer(LoadingState.REFRESHING, 2))
    syncDocumentCount(context, refresh = true)
    onRefreshed()
    context.reduce(EmptyStateMarker)
}
