package containers

import androidx.lifecycle.ViewModel
import app.resources.CoroutineLaunchers
import app.sharing.DelegatingFlow

/** A view model's state container (Orbit's `container`), under the name the device trusting gives it. */
object FlowFactory {
    @JvmStatic
    fun createFlow(viewModel: ViewModel, initialState: Any, onCreate: Function2<*, *, *>?, defaults: Int): DelegatingFlow =
        CoroutineLaunchers.createContainer(viewModel, initialState, onCreate, defaults)
}
