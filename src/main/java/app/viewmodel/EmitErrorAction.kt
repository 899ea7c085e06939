package app.viewmodel

import app.context.ContextProvider
import com.bumptech.glide.t0

class EmitErrorAction {
    /**
     * Emits SyncPending as a side effect; it never changes the state.
     */
    suspend operator fun invoke(effect: ContextProvider) {
        effect.t0(SyncPending)
    }

}
