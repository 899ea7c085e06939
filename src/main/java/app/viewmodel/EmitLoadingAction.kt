package app.viewmodel

import app.context.ContextProvider
import com.bumptech.glide.t0

class EmitLoadingAction {

    /**
     * Emits SyncSuccess as a side effect; it never changes the state.
     */
    suspend operator fun invoke(effect: ContextProvider) {
        effect.t0(SyncSuccess)
    }

}
