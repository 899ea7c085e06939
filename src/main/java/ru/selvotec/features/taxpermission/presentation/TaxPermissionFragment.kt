package ru.selvotec.features.taxpermission.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import click.setClickHandler
import ru.selvotec.databinding.FragmentTaxPermissionBinding
import swipeview.SnackbarBuilder
import taxi.caspiy.R
import taxi.request.TaxPermissionViewModel
import theme.getColorFromAttr
import by.kirich1409.viewbindingdelegate.viewBinding

class TaxPermissionFragment : Hilt_TaxPermissionFragment() {

    private val viewModel: TaxPermissionViewModel by viewModels()
    val viewBinding: FragmentTaxPermissionBinding by viewBinding(FragmentTaxPermissionBinding::bind)
    override val isBottomNavigationVisible: Boolean
        get() = false
    override val screenState
        get() = viewModel

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The navigation icon is tinted from the theme attribute so it matches the current theme.
        viewBinding.toolbar.navigationIcon?.setTint(requireContext().getColorFromAttr(R.attr.colorOnBackground2))
        viewBinding.toolbar.setNavigationOnClickListener {
            // The null check keeps a tap from crashing when no nav controller is found for this
            // fragment.
            findNavControllerOrNull()?.popBackStack()
        }

        // Apply is the only user action here; its progress is shown by loadingState below.
        viewBinding.btnDone.setClickHandler(screenState::onClickApply)

        observeLiveData(screenState.contentState) { contentState ->
            applyContentState(contentState)
        }

        // Messages arrive as a signal, not LiveData, and are shown as a snackbar.
        observeSignal(screenState.messageEvent) { errorMessage ->
            showSnackbar(errorMessage)
        }

        observeLiveData(screenState.taxPermissionChangedEvent) { taxPermission ->
            applyTaxPermission(taxPermission)
        }

        observeLiveData(screenState.navigationEvent) {
            onNavigationEventReceived(it)
        }

        observeLiveData(screenState.nextButtonEnabledState) {
            applyNextButtonEnabledState(it)
        }

        // refreshingState drives the pull-to-refresh indicator on dataView.
        observeLiveData(screenState.refreshingState) { isRefreshing ->
            with(viewBinding) {
                dataView.isRefreshing = isRefreshing
            }
        }

        // loadingState covers the done button only, separately from pull-to-refresh.
        observeLiveData(screenState.loadingState) { isLoading ->
            viewBinding.btnDone.isInProgress = isLoading
        }
    }

    override fun onStop() {
        super.onStop()
        // Any visible snackbar is dismissed on stop so it does not linger over the next screen.
        SnackbarBuilder.dismiss(requireActivity())
    }

}
