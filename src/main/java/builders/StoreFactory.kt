package builders

import androidx.lifecycle.ViewModel
import app.resources.CoroutineLaunchers
import app.sharing.DelegatingFlow

/** A view model's state container (Orbit's `container`), under the name the country search gives it. */
object StoreFactory {
    @JvmStatic
    fun create(viewModel: ViewModel, initialState: Any, onCreate: Function2<*, *, *>?, defaults: Int): DelegatingFlow =
        CoroutineLaunchers.createContainer(viewModel, initialState, onCreate, defaults)
}
