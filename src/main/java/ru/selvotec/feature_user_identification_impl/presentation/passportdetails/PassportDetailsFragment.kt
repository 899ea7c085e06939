package ru.selvotec.feature_user_identification_impl.presentation.passportdetails

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.c_2
import di.PassportDetailsViewModelFactory
import javax.inject.Inject
import identification.viewmodel.PassportDetailsViewModel
import ru.selvotec.feature_user_identification_impl.databinding.FragmentPassportDetailsBinding
import ru.selvotec.feature_user_identification_impl.presentation.photo.model.CameraSide
import viewbinding.fragmentViewBinding

class PassportDetailsFragment : Hilt_PassportDetailsFragment() {

    @Inject
    lateinit var viewModelFactory: PassportDetailsViewModelFactory

    val viewBinding: FragmentPassportDetailsBinding by fragmentViewBinding(FragmentPassportDetailsBinding::bind)

    override fun isBottomNavigationVisible() = false

    /**
     * ownerProducer scopes the view model to this fragment instead of the activity, so its state
     * lives only as long as this screen.
     */
    override val viewModel: PassportDetailsViewModel by viewModels<PassportDetailsViewModel>(
        ownerProducer = { this },
        factoryProducer = {
            viewModelFactory
        }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        c_2.e(viewBinding.btnPassportDetailsPassportRight, viewModel::onPassportRightClick)
        c_2.e(viewBinding.btnPassportDetailsPassportReject, viewModel::onPassportRejectClick)
        viewBinding.toolbar.setNavigationOnClickListener { viewModel.onBackClick() }
        observeLiveData(viewModel.events) { event ->
            when (event) {
                is GoToCameraScreen -> {
                    // The listener is registered before navigating so the camera screen's result
                    // under this key is delivered back here; it replaces any earlier listener for
                    // the same key.
                    setFragmentResultListener(IdentificationResultsManager.PASSPORT_PHOTO_REQUEST_KEY) { _, bundle ->
                        viewModel.process(PhotoResultReceived(bundle))
                    }
                    // The request key doubles as the photo id, so the camera screen reports its
                    // result under the key this fragment listens on.
                    val direction = PassportDetailsFragmentDirections.actionGoToCameraScreen(
                        photoId = IdentificationResultsManager.PASSPORT_PHOTO_REQUEST_KEY,
                        startCameraSide = CameraSide.MAIN
                    )
                    findNavController().navigate(direction)
                }
            }
        }
        // A null passport clears all three fields to empty strings rather than leaving stale
        // values.
        observeSignal(viewModel.passport) { passport ->
            viewBinding.documentSeries.value = passport?.series.orEmpty()
            viewBinding.documentNumber.value = passport?.number.orEmpty()
            viewBinding.departmentCode.value = passport?.departmentCode.orEmpty()
        }
        // The confirm button is disabled while loading so it cannot be pressed again mid-request.
        observeSignal(viewModel.isLoading) { isLoading ->
            viewBinding.btnPassportDetailsPassportRight.isEnabled = !isLoading
        }
    }
}
