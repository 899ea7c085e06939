package ru.selvotec.features.selfemploymentconfirmation.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.presentation.ResultViewModel
import click.setClickHandler
import ru.selvotec.databinding.FragmentTalbeNexBinding
import by.kirich1409.viewbindingdelegate.viewBinding

internal class TalbeNexFragment : Hilt_TalbeNexFragment() {

    private val viewModel: ResultViewModel by viewModels()
    private val viewBinding: FragmentTalbeNexBinding by viewBinding(FragmentTalbeNexBinding::bind)
    override val isBottomNavigationVisible: Boolean
        get() = false
    override val screenState
        get() = viewModel


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Both buttons trigger the same reload action.
        viewBinding.btnAction.setClickHandler(screenState::onReloadClick)

        viewBinding.btnChangeStatus.setClickHandler(screenState::onReloadClick)

        // While loading, the action button shows progress; only btnAction reflects it, not
        // btnChangeStatus.
        observeLiveData(screenState.loadingEvent) { isLoading ->
            viewBinding.btnAction.isInProgress = isLoading
        }

        // stateFlow is observed as a signal, while the other streams use observeLiveData.
        observeSignal(screenState.stateFlow, ::applyState)

        // The navigation event carries a request id that is handed straight back to the view model
        // to start the next step.
        observeLiveData(screenState.navigateEvent) { requestId ->
            screenState.onStartTin(requestId)
        }

        observeLiveData(screenState.messageEvent) { errorMessage ->
            showErrorMessage(errorMessage)
        }
    }
}
