package ru.selvotec.feature_user_identification_impl.presentation.passportdetails

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.screen.lambdas.DispatchLambda
import app.ticketdetails.ReferenceAdapter
import com.bumptech.glide.c_2
import common.BaseViewModel
import identification.viewmodel.PassportDetailsStateHandler
import app.di.ProviderHolder40 as PassportDetailsViewModelFactory
import javax.inject.Inject
import identification.viewmodel.PassportDetailsViewModel
import identification.presentation.binding.PassportDetailsBinding as FragmentPassportDetailsBinding
import by.kirich1409.viewbindingdelegate.viewBinding as fragmentViewBinding

class PassportDetailsFragment : Hilt_PassportDetailsFragment() {

    @Inject
    lateinit var factory: PassportDetailsViewModelFactory

    val viewBinding: FragmentPassportDetailsBinding by fragmentViewBinding(FragmentPassportDetailsBinding::bind)

    override val isBottomNavigationVisible = false

    // The base's shared events (sync, keyboard, adapter refresh) have no source in this screen's
    // view model, an ObservableViewModel: the base observes an empty holder of them.
    override val screenState: BaseViewModel = object : BaseViewModel() {}

    /** The binding, as the screen's Java observers (PassportDetailsStateHandler, ReferenceAdapter 11) read it. */
    fun getBinding(): FragmentPassportDetailsBinding = viewBinding

    /**
     * ownerProducer scopes the view model to this fragment instead of the activity, so its state
     * lives only as long as this screen.
     */
    val viewModel: PassportDetailsViewModel by viewModels<PassportDetailsViewModel>(
        ownerProducer = { this },
        factoryProducer = {
            DispatchLambda(16, this).createFactory()
        }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        c_2.e(viewBinding.btnPassportDetailsPassportRight, viewModel::onPassportRightClick)
        c_2.e(viewBinding.btnPassportDetailsPassportReject, viewModel::onPassportRejectClick)
        viewBinding.toolbar.setNavigationOnClickListener { viewModel.onBackClick() }
        // The answer's new state opens the status screen.
        viewModel.identificationEvent.data.observe(viewLifecycleOwner, PassportDetailsStateHandler(this, 1)::invoke)
        viewModel.closeEvents.data.observe(viewLifecycleOwner) { getNavController().popBackStack() }
        viewModel.passport.data.observe(viewLifecycleOwner, ReferenceAdapter(11, this)::invoke)
        // Both buttons are disabled while loading so they cannot be pressed again mid-request.
        viewModel.isLoading.data.observe(viewLifecycleOwner, PassportDetailsStateHandler(this, 0)::invoke)
    }
}
