package app.sync2

import app.context.ContextProvider
import app.state.reducers.LoadingStateReducer
import ru.selvotec.core.presentation.model.LoadingState

internal suspend fun PendingDocumentCountViewModel.refresh(context: ContextProvider) {
    // Unlike initial load, this passes refresh = true and calls onRefreshed after the sync
    // finishes.
    context.emit(LoadingStateReducer(LoadingState.REFRESHING, 2))
    syncDocumentCount(context, refresh = true)
    onRefreshed()
    context.emit(EmptyStateMarker)
}
