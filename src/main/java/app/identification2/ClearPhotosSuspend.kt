package app.identification2

import app.context.ContextProvider
import app.ui.mappers.StateReducer
import org.orbitmvi.orbit.syntax.simple.reduce

class ClearPhotosSuspend(private val presenter: IdCardViewModel) : suspend (ContextProvider) -> Unit {

    override suspend fun invoke(contextProvider: ContextProvider) {
        // The whole photoStates map is replaced by the presenter's initial states rather than
        // being reset one entry at a time.
        contextProvider.reduce(StateReducer<IdCardState> {
            copy(photoStates = presenter.initialPhotoStates)
        })
    }

}
