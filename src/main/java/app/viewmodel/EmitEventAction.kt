/*
 * Delegates to the view model's collectEvents, passing the context and false.
 */
package app.viewmodel

import app.context.ContextProvider

class EmitEventAction(private val viewModel: OrbitStateViewModel) {
    suspend operator fun invoke(effect: ContextProvider) {
        viewModel.collectEvents(effect, false)
    }

}
