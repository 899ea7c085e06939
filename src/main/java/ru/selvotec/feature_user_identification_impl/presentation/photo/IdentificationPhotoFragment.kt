package ru.selvotec.feature_user_identification_impl.presentation.photo

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import activity.OwnerExtrasFactory
import app.injection.HiltFragmentBase
import com.bumptech.glide.c_2
import org.orbitmvi.orbit.viewmodel.observe
import app.di.ProviderHolder41 as IdentificationPhotoViewModelFactory
import app.auth.ActionLambda
import app.camera.LifecycleCameraBinder
import app.dispatch2.MultiplexLambda
import app.effects3.SideEffectAdapter
import app.orders3.WorkTimeSheetCameraView
import app.ui.mappers.StateReducer
import identification.photo.PhotoEffect
import identification.photo.requestCameraPermission
import imaging.PhotoProcessor
import kotlin.reflect.KProperty
import javax.inject.Inject
import kotlinx.coroutines.launch
import identification.photo.PhotoEffectBase as IdentificationPhotoState
import identification.photo.IdentificationPhotoParams as IdentificationPhotoViewModel
import ru.selvotec.feature_user_identification_impl.databinding.FragmentIdentificationPhotoBinding
import taxi.caspiy.R
import by.kirich1409.viewbindingdelegate.viewBinding as fragmentViewBinding
import app.binding6.TypedModelWatcher as StateWatcher
import watcherbuilder.TypedModelWatcherBuilder as StateWatcherBuilder

internal class IdentificationPhotoFragment :
    HiltFragmentBase(R.layout.fragment_identification_photo, 28) {

    @Inject
    lateinit var viewModelFactory: IdentificationPhotoViewModelFactory

    lateinit var modelWatcher: StateWatcher<IdentificationPhotoState>

    val binding: FragmentIdentificationPhotoBinding by fragmentViewBinding(FragmentIdentificationPhotoBinding::bind)

    override val viewModel: IdentificationPhotoViewModel by viewModels(factoryProducer = { OwnerExtrasFactory(this, { arguments }, viewModelFactory) })

    override fun isBottomNavigationVisible() = false

    /** The camera bound to this screen's view, made on first use (the preview must exist by then); each view gets its own. */
    lateinit var lazyDelegate: Lazy<LifecycleCameraBinder>

    /** Takes the shot with the screen's camera (SideEffectAdapter 26, on PhotoCaptured). */
    lateinit var photoProcessor: Lazy<PhotoProcessor>

    companion object {
        /** The binding's property, as the screen's Java listeners name it. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(IdentificationPhotoFragment::binding)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        lazyDelegate = lazy { WorkTimeSheetCameraView(requireActivity(), this, binding.previewView) }
        photoProcessor = lazy { PhotoProcessor(lazyDelegate.value) }

        c_2.e(binding.btnIdentificationPhotoClose) { parentFragmentManager.popBackStack() }

        with(binding.cameraActionsView) {
            c_2.e(btnIdentificationPhotoTorch) { viewModel.torchOn = !viewModel.torchOn; viewModel.updateTorch() }
            c_2.e(btnIdentificationPhotoTake, ActionLambda(12, viewModel))
            c_2.e(btnIdentificationPhotoChangeSide, ActionLambda(13, viewModel))
        }

        with(binding.previewApproveRejectView) {
            c_2.e(btnIdentificationPhotoRetake, ActionLambda(14, viewModel))
            c_2.e(btnIdentificationPhotoApprove, ActionLambda(15, viewModel))
        }

        // The binding is captured once so every watcher callback uses the same view binding
        // instance.
        val photoBinding = binding
        val watcherBuilder = StateWatcherBuilder<IdentificationPhotoState>(6)
        // The camera is rebound when either the camera side or the preview-active flag changes,
        // and let go while the taken photo is shown.
        watcherBuilder.watchCombined(
            StateWatcherBuilder.or(IdentificationPhotoState::cameraSide, IdentificationPhotoState::isActive)
        ) { state ->
            StateReducer(18, this).invoke(state)
        }
        // While the camera is off, the taken photo is shown instead of the preview.
        watcherBuilder.watchCombined(
            StateWatcherBuilder.or(IdentificationPhotoState::approvePhotoUri, IdentificationPhotoState::isActive)
        ) { state ->
            photoBinding.ivIdentificationPhotoPreview.isVisible = !state.isActive
            photoBinding.ivIdentificationPhotoPreview.setImageURI(if (state.isActive) null else state.approvePhotoUri)
        }
        // Camera controls and the approve/retake panel are mutually exclusive: only one is visible
        // at a time.
        watcherBuilder.watch(IdentificationPhotoState::isActive) { isActive ->
            photoBinding.cameraActionsView.root.isVisible = isActive
            photoBinding.previewApproveRejectView.root.isVisible = !isActive
        }
        // The watcher must be built before it is passed to the state subscription below.
        modelWatcher = watcherBuilder.build()

        @Suppress("UNCHECKED_CAST")
        viewModel.observe(viewLifecycleOwner,
            state = SideEffectAdapter(25, modelWatcher) as suspend (IdentificationPhotoState) -> Unit,
            sideEffect = SideEffectAdapter(26, this) as suspend (PhotoEffect) -> Unit)
        // The torch button's icon and the bound camera's torch follow the view model's switch.
        val torchWatcher = MultiplexLambda(photoBinding.cameraActionsView, 21, this)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.torch.collect { torchWatcher.invoke(it) }
        }

        // Work that runs only while the view is at least started
        val lifecycleOwner = viewLifecycleOwner
        // repeatOnLifecycle asks for the camera permission again each time the view returns to
        // STARTED, not just once.
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                requestCameraPermission()
            }
        }
    }
}
