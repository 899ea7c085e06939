package app.common

import androidx.lifecycle.ViewModel
import app.resources.CoroutineLaunchers
import app.sharing.DelegatingFlow
import config.BuildConfig

/** What the auth screen reads under this name: its state container (Orbit's `container`) and a build flag. */
object AppExtensions {
    @JvmStatic
    fun createContainer(viewModel: ViewModel, initialState: Any, onCreate: Function2<*, *, *>?, defaults: Int): DelegatingFlow =
        CoroutineLaunchers.createContainer(viewModel, initialState, onCreate, defaults)

    /** The company's contacts on the sign-in screen: only a company's branded build has a company before sign-in. */
    @JvmStatic
    fun isContactsEnabled(): Boolean = BuildConfig.BRAND_BUILD
}
