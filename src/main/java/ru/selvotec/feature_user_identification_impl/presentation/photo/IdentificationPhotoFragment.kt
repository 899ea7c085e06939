package ru.selvotec.feature_user_identification_impl.presentation.photo

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.injection.HiltFragmentBase
import com.bumptech.glide.c_2
import org.orbitmvi.orbit.viewmodel.observe
import di.IdentificationPhotoViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.launch
import photo.IdentificationPhotoState
import photo.IdentificationPhotoViewModel
import ru.selvotec.feature_user_identification_impl.databinding.FragmentIdentificationPhotoBinding
import taxi.caspiy.R
import viewbinding.fragmentViewBinding
import watcher.StateWatcher
import watcherbuilder.ModelWatcherBuilder as StateWatcherBuilder

class IdentificationPhotoFragment :
    HiltFragmentBase(R.layout.fragment_identification_photo, 28) {

    @Inject
    lateinit var viewModelFactory: IdentificationPhotoViewModelFactory

    lateinit var modelWatcher: StateWatcher<IdentificationPhotoState>

    val binding: FragmentIdentificationPhotoBinding by fragmentViewBinding(FragmentIdentificationPhotoBinding::bind)

    override val viewModel: IdentificationPhotoViewModel by viewModels(factoryProducer = { viewModelFactory })

    override fun isBottomNavigationVisible() = false

    /**
     * The callback is created lazily so the view model is not accessed before the fragment is
     * attached.
     */
    private val photoCallback by lazy {
        PhotoCaptureCallback(viewModel)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        c_2.e(binding.btnIdentificationPhotoClose) { parentFragmentManager.popBackStack() }

        with(binding.cameraActionsView) {
            c_2.e(btnIdentificationPhotoTorch, viewModel::onTorchClick)
            c_2.e(btnIdentificationPhotoTake, viewModel::onTakePhotoClick)
            c_2.e(btnIdentificationPhotoChangeSide, viewModel::onChangeCameraSideClick)
        }

        with(binding.previewApproveRejectView) {
            c_2.e(btnIdentificationPhotoRetake, viewModel::onRetakeClick)
            c_2.e(btnIdentificationPhotoApprove, viewModel::onApproveClick)
        }

        // The binding is captured once so every watcher callback uses the same view binding
        // instance.
        val photoBinding = binding
        val watcherBuilder = StateWatcherBuilder<IdentificationPhotoState>(6)
        watcherBuilder.watch(IdentificationPhotoState::isTorchEnabled) { isEnabled ->
            photoBinding.cameraActionsView.btnIdentificationPhotoTorch.isSelected = isEnabled
        }
        // The camera is rebound when either the camera side or the preview-active flag changes,
        // tied to the view lifecycle owner.
        watcherBuilder.watchCombined(
            StateWatcherBuilder.or(IdentificationPhotoState::cameraSide, IdentificationPhotoState::isPreviewActive)
        ) { state ->
            viewModel.bindCamera(viewLifecycleOwner, state)
        }
        // A null photo file hides the preview and clears its image.
        watcherBuilder.watch(IdentificationPhotoState::photoFile) { photoFile ->
            photoBinding.ivIdentificationPhotoPreview.isVisible = photoFile != null
            photoBinding.ivIdentificationPhotoPreview.setImageURI(photoFile?.let { Uri.fromFile(it) })
        }
        // Camera controls and the approve/retake panel are mutually exclusive: only one is visible
        // at a time.
        watcherBuilder.watch(IdentificationPhotoState::isPhotoTaken) { isTaken ->
            photoBinding.cameraActionsView.root.isVisible = !isTaken
            photoBinding.previewApproveRejectView.root.isVisible = isTaken
        }
        // The watcher must be built before it is passed to the state subscription below.
        modelWatcher = watcherBuilder.build()

        viewModel.observe(viewLifecycleOwner, state = modelWatcher::invoke, sideEffect = { event -> photoCallback.handle(event) })

        // Work that runs only while the view is at least started
        val lifecycleOwner = viewLifecycleOwner
        // repeatOnLifecycle calls onScreenStarted again each time the view returns to STARTED, not
        // just once.
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.onScreenStarted()
            }
        }
    }
}
