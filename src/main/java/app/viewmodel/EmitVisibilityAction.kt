/*
 * Runs collectEvents with true between two reductions: state becomes beforeLoad first, and
 * afterLoad only once collection has returned.
 */
package app.viewmodel

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.reduce

class EmitVisibilityAction(private val viewModel: OrbitStateViewModel) {

    suspend operator fun invoke(effect: ContextProvider) {
        effect.reduce(ActionEventState.beforeLoad)
        viewModel.collectEvents(effect, true)
        effect.reduce(ActionEventState.afterLoad)
    }

}
