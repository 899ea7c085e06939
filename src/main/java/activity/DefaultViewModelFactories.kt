package activity

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider

/**
 * Hilt's view-model factory of a Hilt fragment (its component's, over the fragment's default
 * factory), with the creation extras that fragment 1.5 would hand it and fragment 1.3 does not
 * (see [OwnerExtrasFactory]). The Hilt fragment bases call it as Hilt's own.
 */
object DefaultViewModelFactories {
    @JvmStatic
    fun getFragmentFactory(fragment: Fragment, delegateFactory: ViewModelProvider.Factory): ViewModelProvider.Factory {
        val state = fragment.lifecycle.currentState
        if (state == Lifecycle.State.INITIALIZED || state == Lifecycle.State.CREATED) {
            OwnerExtrasFactory.enable(fragment)
        }
        return OwnerExtrasFactory(fragment, { fragment.arguments },
            dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory))
    }
}
