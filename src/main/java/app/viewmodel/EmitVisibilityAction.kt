package app.viewmodel

import app.context.ContextProvider
import com.bumptech.glide.M0

class EmitVisibilityAction(private val viewModel: BaseOrbitViewModel) {

    /**
     * The before and after states wrap the whole collection, so afterLoad is applied only once
     * collectEvents returns.
     */
    suspend operator fun invoke(effect: ContextProvider) {
        effect.M0(ActionEventState.beforeLoad)
        viewModel.collectEvents(effect, true)
        effect.M0(ActionEventState.afterLoad)
    }

}
