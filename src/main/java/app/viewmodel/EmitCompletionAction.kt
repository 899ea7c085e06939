package app.viewmodel

import app.context.ContextProvider
import com.bumptech.glide.t0

class EmitCompletionAction {
    /**
     * Emits SyncCanceled as a side effect; it never changes the state.
     */
    suspend operator fun invoke(effect: ContextProvider) {
        effect.t0(SyncCanceled)
    }


}
