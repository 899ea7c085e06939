package ru.selvotec.feature_user_identification_impl.presentation.selfie

import adapters.DelegateListAdapter
import org.orbitmvi.orbit.viewmodel.observe
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import identification.flow.SelfieViewModelFactory
import fragmentresults.listenResult
import javax.inject.Inject
import photodelegates.photoItemDelegate
import app.photopicker.PhotoPickerOptions
import ru.selvotec.feature_user_identification_impl.databinding.FragmentIdentificationSelfieBinding
import ru.selvotec.feature_user_identification_impl.presentation.photoapprove.IdentificationPhotoApproveFragment
import selfiedelegates.addPhotoDelegate
import selfiescreen.BaseSelfieFragment
import identification.flow.IdentificationProgressProperty
import identification.flow.IdentificationSelfieViewModel
import identification.flow.IsLoadingProperty
import selfiescreen.PhotoUrlProperty
import taxi.caspiy.R
import app.payment.ui.ItemDiffCallback
import app.binding6.ModelWatcher
import watcherbuilder.ModelWatcherBuilder

/**
 * Selfie step of the identification flow: a three-column grid of taken photos with an add tile, a
 * send button, and a toolbar showing progress.
 */
@AndroidEntryPoint
class IdentificationSelfieFragment : BaseSelfieFragment(R.layout.fragment_identification_selfie, 0) {

    @Inject
    lateinit var viewModelFactory: SelfieViewModelFactory

    private lateinit var modelWatcher: ModelWatcher

    @Inject
    lateinit var photoPickerOptions: PhotoPickerOptions

    private val viewModel: IdentificationSelfieViewModel by viewModels { viewModelFactory }
    val binding: FragmentIdentificationSelfieBinding by viewBinding(FragmentIdentificationSelfieBinding::bind)

    override fun createViewModel(): IdentificationSelfieViewModel {
        return viewModel
    }

    /**
     * Result key for general dialogs; the class name keeps it apart from keys used by other
     * screens.
     */
    private val requestKey = "requestKey:" + IdentificationSelfieFragment::class.java.name

    /**
     * Built through the approve screen's shared RequestKeys, so results sent back from that screen
     * reach this listener.
     */
    private val resultRequestKey = IdentificationPhotoApproveFragment.requestKeys
        .create(IdentificationSelfieFragment::class.java.name)

    override fun isBottomNavigationVisible(): Boolean = false

    /**
     * Created with the fragment, before any view exists; the click lambdas reach the view model
     * lazily through createViewModel() when a tile is tapped.
     */
    private val photoAdapter = DelegateListAdapter(
        ItemDiffCallback.INSTANCE,
        addPhotoDelegate { createViewModel().onAddPhotoClick() },
        photoItemDelegate(
            { photo -> createViewModel().onPhotoClick(photo) },
            { photo -> createViewModel().onPhotoRemoveClick(photo) },
        ),
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.apply {
            // Three photos per row; the add-photo tile is laid out in the same grid.
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = photoAdapter
        }

        with(binding) {
            toolbar.apply {
                setOnBackClickListener(getNavController()::back)
                setOnCloseClickListener { createViewModel().onCloseClick() }
            }

            com.bumptech.glide.c_2.e(btnIdentificationSelfieSend, createViewModel()::sendPhotos)
        }

        // The watcher is assigned before the view model is bound, because state delivery calls
        // modelWatcher.notify.
        ModelWatcherBuilder(6).apply {
            // submitList diffs with ItemDiffCallback, so only changed tiles rebind.
            buildProperty(PhotoUrlProperty) { photoUrls ->
                photoAdapter.submitList(photoUrls)
            }
            buildProperty(IdentificationProgressProperty.INSTANCE) { identificationProgress ->
                binding.toolbar.setProgress(identificationProgress)
            }
            buildProperty(IsLoadingProperty.INSTANCE) { isLoading ->
                binding.btnIdentificationSelfieSend.setLoading(isLoading)
            }
        }.build().also { modelWatcher = it }

        createViewModel().observe(viewLifecycleOwner,
            state = { state -> modelWatcher.notify(state) },
            sideEffect = ::handleEvent)
    }

    /**
     * Result listeners and the photo picker are registered in onCreate, before the view is
     * created, so results delivered while the fragment is recreated are not lost.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listenResult(requestKey) { _, result ->
            createViewModel().onDialogResult(result)
        }
        listenResult(resultRequestKey) { _, result ->
            createViewModel().onPhotoApproveDialogResult(result)
        }
        // The camera option triggers takePhotoCamera; a picked photo goes to onPhotoPickerResult.
        photoPickerOptions.register(
            this,
            "SELFIE_PHOTO_REQUEST_KEY",
            { createViewModel().takePhotoCamera() },
            createViewModel()::onPhotoPickerResult
        )
    }
}
