package app.common

import androidx.lifecycle.ViewModel
import app.resources.CoroutineLaunchers
import app.sharing.DelegatingFlow

/** A view model's state container (Orbit's `container`), under the name the auth screen gives it. */
object AppExtensions {
    @JvmStatic
    fun createContainer(viewModel: ViewModel, initialState: Any, onCreate: Function2<*, *, *>?, defaults: Int): DelegatingFlow =
        CoroutineLaunchers.createContainer(viewModel, initialState, onCreate, defaults)
}
