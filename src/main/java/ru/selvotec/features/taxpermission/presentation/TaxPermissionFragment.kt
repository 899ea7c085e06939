/*
 * Shows the tax permission screen and ties it to TaxPermissionViewModel. Each observer on the view
 * model's streams updates one part of the view, and clicks go back to the view model. The done
 * button calls onClickApply, and the view model then drives the button's spinner and enabled
 * state, the snackbar messages, the fragment result and the closing of the screen. The toolbar
 * back arrow and a navigation event both pop the back stack, and they do so only when a nav
 * controller is found.
 */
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
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import button.ProgressButton

class TaxPermissionFragment : Hilt_TaxPermissionFragment() {

    val viewModel: TaxPermissionViewModel by viewModels()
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

        // The back icon is tinted from the theme attribute colorOnBackground2; when no icon is
        // set, nothing is tinted.
        viewBinding.toolbar.navigationIcon?.setTint(requireContext().getColorFromAttr(R.attr.colorOnBackground2))
        viewBinding.toolbar.setNavigationOnClickListener {
            findNavControllerOrNull()?.popBackStack()
        }

        viewBinding.btnDone.setClickHandler(screenState::onClickApply)

        observeLiveData(screenState.contentState) { contentState ->
            applyContentState(contentState)
        }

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

        observeLiveData(screenState.refreshingState) { isRefreshing ->
            with(viewBinding) {
                dataView.isRefreshing = isRefreshing
            }
        }

        observeLiveData(screenState.loadingState) { isLoading ->
            viewBinding.btnDone.isInProgress = isLoading
        }
    }

    override fun onStop() {
        super.onStop()
        // The snackbar is built on the activity, not on this fragment's view, so it is dismissed
        // here when the screen stops.
        SnackbarBuilder.dismiss(requireActivity())
    }

    /** The content shows once the view model has it. */
    private fun applyContentState(isShown: Boolean) {
        viewBinding.dataView.isVisible = isShown
    }

    private fun showSnackbar(message: String) {
        SnackbarBuilder(requireActivity()).apply { setMessage(message) }.show()
    }

    /** A changed permission goes to the More page, which loads its status again. */
    private fun applyTaxPermission(isChanged: Boolean) {
        // The request key and the bundle key are the same constant, so a listener reads the
        // boolean under that name, for example true after a change.
        setFragmentResult(TAX_PERMISSION_STATUS_UPDATED, bundleOf(TAX_PERMISSION_STATUS_UPDATED to isChanged))
    }

    private fun onNavigationEventReceived(@Suppress("UNUSED_PARAMETER") event: Unit) {
        findNavControllerOrNull()?.popBackStack()
    }

    private fun applyNextButtonEnabledState(isEnabled: Boolean) {
        viewBinding.btnDone.isEnabled = isEnabled
    }

    /** The nav controller, or none when the screen is not in a nav host. */
    private fun findNavControllerOrNull(): NavController? = try {
        // findNavController throws IllegalStateException when it finds no controller. That
        // exception becomes null, so the callers skip the pop instead of crashing.
        findNavController()
    } catch (e: IllegalStateException) {
        null
    }

    /** The done button's spinner. */
    private var ProgressButton.isInProgress: Boolean
        get() = isLoading
        set(value) {
            isLoading = value
        }

    private companion object {
        const val TAX_PERMISSION_STATUS_UPDATED = "TAX_PERMISSION_STATUS_UPDATED"
    }

}
