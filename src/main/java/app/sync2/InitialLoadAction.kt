/*
 * Runs the first load: marks state LOADING, syncs the document count without forcing a reload,
 * then reduces with EmptyStateMarker.
 */
package app.sync2

import app.context.ContextProvider
import app.state.reducers.LoadingStateReducerLambda as LoadingStateReducer
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.selvotec.core.presentation.model.LoadingState

internal suspend fun PendingDocumentCountViewModel.initialLoad(context: ContextProvider) {
    context.reduce(LoadingStateReducer(LoadingState.LOADING, 2))
    syncDocumentCount(context, refresh = false)
    context.reduce(EmptyStateMarker)
}
