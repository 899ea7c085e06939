package base

import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import activity.OwnerExtrasFactory
import app.payment.ui.ChannelViewModel
import app.datepicker.NavigatedBack
import app.payment.ui.ViewModelHostFragment

/**
 * Base of the vacation screens (list 1, rescheduling 2): a screen with its view binding [B] and
 * its view model [VM], which it hands on as the base's view model.
 */
abstract class BaseBindingFragment<B : ViewBinding, VM : ChannelViewModel>(
    layoutRes: Int,
    @JvmField val screen: Int,
) : ViewModelHostFragment(layoutRes) {

    abstract override val viewModel: VM

    init {
        OwnerExtrasFactory.enable(this)
    }

    /** The Hilt view-model factory of the activity's component: the list's view model comes from the DI graph. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = OwnerExtrasFactory(this, { arguments }, requireActivity().defaultViewModelProviderFactory)

    /**
     * A side effect of the view model: NavigatedBack leaves the screen. The vacation screens' other
     * effects are the ones vacations.presentation.lambdas.SideEffectHandler (kinds 1 and 3) handles.
     */
    override fun handleEvent(event: Any) {
        if (event === NavigatedBack) navController.navigateUp()
    }
}
