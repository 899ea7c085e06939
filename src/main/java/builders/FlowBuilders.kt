package builders

import androidx.lifecycle.ViewModel
import app.resources.CoroutineLaunchers
import app.sharing.DelegatingFlow

/** A view model's state container (Orbit's `container`), under the name the withdrawal condition gives it. */
object FlowBuilders {
    @JvmStatic
    fun delegatingFlow(viewModel: ViewModel, initialState: Any, onCreate: Function2<*, *, *>?, defaults: Int): DelegatingFlow =
        CoroutineLaunchers.createContainer(viewModel, initialState, onCreate, defaults)
}
