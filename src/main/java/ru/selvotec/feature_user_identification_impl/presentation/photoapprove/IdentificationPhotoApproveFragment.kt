package ru.selvotec.feature_user_identification_impl.presentation.photoapprove

import android.os.Bundle
import org.orbitmvi.orbit.viewmodel.observe
import android.view.View
import androidx.fragment.app.viewModels
import approvescreen.PhotoApproveStateKey
import approvescreen.PhotoApproveViewModel
import by.kirich1409.viewbindingdelegate.viewBinding
import factories.PhotoApproveViewModelFactory
import javax.inject.Inject
import resultkeys.RequestKeys
import photoapprovebinding.FragmentIdentificationPhotoApproveBinding
import app.injection.HiltFragmentBase as BaseScreenFragment
import taxi.caspiy.R
import app.payment.ui.ChannelViewModel as BaseViewModel
import app.binding6.ModelWatcher
import watcherbuilder.ModelWatcherBuilder

/**
 * Full-screen step of the identification flow that shows one captured photo and lets the user
 * approve it, retake it or close the screen.
 */
class IdentificationPhotoApproveFragment :
    BaseScreenFragment(R.layout.fragment_identification_photo_approve, 29) {

    companion object : uimapping.UiMapper {

        /** The binding's property, as the photo's loader (StateReducer 20) reads the binding through [bindingDelegate]. */
        @JvmField
        val bindingProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(IdentificationPhotoApproveFragment::binding)

        /**
         * Shared key factory, so the selfie screen builds its result request key from the same
         * RequestKeys instance this screen uses.
         */
        val requestKeys = RequestKeys()
    }

    @Inject
    lateinit var viewModelFactory: PhotoApproveViewModelFactory

    private lateinit var modelWatcher: ModelWatcher

    private val viewModel: PhotoApproveViewModel by viewModels { viewModelFactory }
    @JvmField
    val bindingDelegate = viewBinding(FragmentIdentificationPhotoApproveBinding::bind)
    private val binding: FragmentIdentificationPhotoApproveBinding by bindingDelegate

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        com.bumptech.glide.c_2.e(binding.btnIdentificationPhotoApproveClose, getNavController()::back)

        com.bumptech.glide.c_2.e(binding.contentBinding.btnIdentificationPhotoApprove, viewModel::approve)
        com.bumptech.glide.c_2.e(binding.contentBinding.btnIdentificationPhotoRetake, viewModel::retake)

        // The watcher must be assigned before the view model is bound below, because every state
        // update is routed to modelWatcher.notify.
        ModelWatcherBuilder(6).apply {
            // Each state update replaces the preview image with the photo held under
            // PhotoApproveStateKey.
            buildProperty(PhotoApproveStateKey) { photo -> binding.ivIdentificationPhoto.setImageURI(photo) }
        }.build().also { modelWatcher = it }

        viewModel.observe(viewLifecycleOwner, state = modelWatcher::notify, sideEffect = ::handleEvent)
    }

    override fun isBottomNavigationVisible(): Boolean {
        return false
    }
}
