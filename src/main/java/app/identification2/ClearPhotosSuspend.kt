package app.identification2

import app.context.ContextProvider
import app.ui.mappers.StateReducer
import com.bumptech.glide.d_2

class ClearPhotosSuspend(private val presenter: IdCardViewModel) : suspend (ContextProvider) -> Unit {

    override suspend fun invoke(contextProvider: ContextProvider) {
        // The whole photoStates map is replaced by the presenter's initial states rather than
        // being reset one entry at a time.
        d_2.M0(contextProvider, StateReducer<IdCardState> {
            copy(photoStates = presenter.initialPhotoStates)
        })
    }

}
