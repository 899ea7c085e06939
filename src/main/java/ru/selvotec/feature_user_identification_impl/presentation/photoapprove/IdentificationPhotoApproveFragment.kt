/*
 * Shows a photo for the user to approve and connects the screen's views to the view model. The
 * close button and both views of contentBinding are each passed to c_2.e with a callback:
 * navigateUp for the close button, and an ActionLambda on the view model for each content view.
 * State updates go through a ModelWatcher that watches photoUri. Side effects come back to this
 * fragment. Both pass through SideEffectAdapter instances bound to the view lifecycle.
 */
package ru.selvotec.feature_user_identification_impl.presentation.photoapprove

import activity.OwnerExtrasFactory
import android.os.Bundle
import org.orbitmvi.orbit.viewmodel.observe
import android.view.View
import androidx.fragment.app.viewModels
import android.view.View as AndroidView
import app.auth.ActionLambda
import app.effects3.SideEffectAdapter
import app.ui.mappers.StateReducer
import collect.ApprovalViewModel as PhotoApproveViewModel
import collect.PhotoApproveEffect
import photoapprove.PhotoApproveState
import by.kirich1409.viewbindingdelegate.viewBinding
import app.di.ProviderHolder42 as PhotoApproveViewModelFactory
import javax.inject.Inject
import app.cards.PhotoApproveRequestKey as RequestKeys
import photoapprovebinding.FragmentIdentificationPhotoApproveBinding
import app.injection.HiltFragmentBase as BaseScreenFragment
import taxi.caspiy.R
import app.payment.ui.ChannelViewModel as BaseViewModel
import app.binding6.ModelWatcher
import watcherbuilder.ModelWatcherBuilder

class IdentificationPhotoApproveFragment :
    BaseScreenFragment(R.layout.fragment_identification_photo_approve, 29) {

    companion object : uimapping.UiMapper {

        /** The binding's property, as the photo's loader (StateReducer 20) reads the binding through [bindingDelegate]. */
        @JvmField
        val bindingProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(IdentificationPhotoApproveFragment::binding)

        val requestKeys = RequestKeys()
    }

    /**
     * Must be injected before viewModel is first read, because the factory lambda reads it when
     * the lazy view model is created.
     */
    @Inject
    lateinit var viewModelFactory: PhotoApproveViewModelFactory

    private lateinit var modelWatcher: ModelWatcher

    override val viewModel: PhotoApproveViewModel by viewModels { OwnerExtrasFactory(this, { arguments }, viewModelFactory) }
    @JvmField
    val bindingDelegate = viewBinding<IdentificationPhotoApproveFragment, FragmentIdentificationPhotoApproveBinding>(FragmentIdentificationPhotoApproveBinding::bind)
    /**
     * Usable only while the fragment's view exists, since the delegate binds it from that view.
     */
    private val binding: FragmentIdentificationPhotoApproveBinding by bindingDelegate

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        com.bumptech.glide.c_2.e(binding.btnIdentificationPhotoApproveClose, navController::navigateUp)

        com.bumptech.glide.c_2.e(binding.contentBinding.first as AndroidView, ActionLambda(17, viewModel))
        com.bumptech.glide.c_2.e(binding.contentBinding.second as AndroidView, ActionLambda(18, viewModel))

        // A new watcher is built each time the view is created. StateReducer 20 is given the
        // fragment rather than a binding, so it reads whichever binding is current.
        ModelWatcherBuilder(6).apply {
            // Each state update loads the state's photo into the preview image.
            watch(PhotoApproveState::photoUri, StateReducer(20, this@IdentificationPhotoApproveFragment))
        }.build().also { modelWatcher = it }

        // Bound to viewLifecycleOwner rather than the fragment, so each recreated view gets its
        // own collection. The casts only change the adapters' static type to the suspend functions
        // observe expects.
        @Suppress("UNCHECKED_CAST")
        viewModel.observe(viewLifecycleOwner, state = SideEffectAdapter(27, modelWatcher) as suspend (PhotoApproveState) -> Unit,
            sideEffect = SideEffectAdapter(28, this) as suspend (PhotoApproveEffect) -> Unit)
    }

    override fun isBottomNavigationVisible(): Boolean {
        return false
    }
}
