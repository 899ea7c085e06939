/*
 * Screen for editing a TIN: it binds the fragment layout, attaches listeners built around the
 * fragment to the save button, the input text and the toolbar navigation, and renders state from
 * TinEditingViewModel. State emitted by the view model's observe call goes to a ModelWatcher,
 * which routes loading state and the TIN to separate callbacks. Side effects go to a separate
 * callback that holds the fragment. The watcher is built before observe is called because the
 * state callback captures it.
 */
package ru.selvotec.feature_profile_impl.tin

import android.os.Bundle
import org.orbitmvi.orbit.viewmodel.observe
import android.view.View
import androidx.appcompat.widget.x2_2
import androidx.fragment.app.viewModels
import app.injection.HiltFragmentBase as BaseFeatureFragment
import app.screen.lambdas.DispatchLambda as ClickAction
import app.orders.ui.ClickDispatcher as BackClickListener
import app.effects.WithdrawalAction as ObserveCallback
import ru.selvotec.core_domain.model.`ApiErrorModel$ValidationErrorFieldModel$Name` as Name
import bz.TinEditingBinding as FragmentTinEditingBinding
import androidx.fragment.app.Fragment
import tin.editing.TinEditingEffect
import tin.editing.TinEditingState
import tin.editing.TinEditingViewBinder
import taxi.caspiy.R
import tin.editing.TinEditingBinder as TinEditingStateCallback
import tin.editing.TinEditingViewModel
import tin.editing.LoadingStateProperty
import tin.editing.TinProperty
import by.kirich1409.viewbindingdelegate.viewBinding
import app.payment.ui.ChannelViewModel as BaseViewModel
import app.binding6.ModelWatcher
import watcherbuilder.ModelWatcherBuilder

internal class TinEditingFragment : BaseFeatureFragment(R.layout.fragment_tin_editing, 2) {

    /**
     * Created lazily on first access and scoped to this fragment, so the same instance survives
     * configuration changes.
     */
    override val viewModel: TinEditingViewModel by viewModels()

    /**
     * Assigned only in onViewCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var modelWatcher: ModelWatcher

    /**
     * The viewBinding delegate binds against the fragment's view, so the binding is only usable
     * between onViewCreated and view destruction.
     */
    val binding: FragmentTinEditingBinding by viewBinding(TinEditingViewBinder(4) as (Fragment) -> FragmentTinEditingBinding)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The local name shadows the View parameter; from here on it refers to the binding, not
        // the root view.
        val view = binding
        // The tag lets server validation errors for the TIN field be matched to this input
        view.tilTinEditingInput.tag = Name.TIN.value
        com.bumptech.glide.c_2.e(view.btnTinEditingSave, ClickAction(8, this))
        view.etTinEditingInput.addTextChangedListener(x2_2(10, this))
        view.toolbarTinEditing.setNavigationOnClickListener(BackClickListener(4, this))

        // Each watched field gets its own callback so the progress card and the TIN text render
        // independently.
        val builder = ModelWatcherBuilder(6)
        builder.watch(LoadingStateProperty.INSTANCE, TinEditingStateCallback(this, 0))
        builder.watch(TinProperty.INSTANCE, TinEditingStateCallback(this, 1))
        modelWatcher = builder.build()
        // The callbacks are cast to suspend function types that the compiler cannot check at
        // runtime.
        @Suppress("UNCHECKED_CAST")
        viewModel.observe(viewLifecycleOwner, state = ObserveCallback(13, modelWatcher) as suspend (TinEditingState) -> Unit,
            sideEffect = ObserveCallback(14, this) as suspend (TinEditingEffect) -> Unit)
    }

    /**
     * Hands the base fragment the same lazily created instance, so the base class and this screen
     * share one view model.
     */
    override fun createViewModel(): BaseViewModel = viewModel

    override fun isBottomNavigationVisible() = false

    companion object {
        /** The binding's property, as the screen's Java listeners (tin.editing.TinEditingBinder) read it. */
        @JvmField
        val PROPERTIES: Array<kotlin.reflect.KProperty<*>> = arrayOf(TinEditingFragment::binding)
    }
}
