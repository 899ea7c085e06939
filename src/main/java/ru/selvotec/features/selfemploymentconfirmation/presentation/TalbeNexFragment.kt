package ru.selvotec.features.selfemploymentconfirmation.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.presentation.ResultViewModel
import app.presentation.TalbeNexCallback
import click.setClickHandler
import ui.binding3.ProgressScreenBinding as FragmentTalbeNexBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlin.reflect.KProperty

internal class TalbeNexFragment : Hilt_TalbeNexFragment() {

    private val viewModel: ResultViewModel by viewModels()
    /** The binding's delegate and property, as the screen's Java callbacks (TalbeNexCallback) read them. */
    @JvmField
    val viewBindingDelegate = viewBinding<TalbeNexFragment, FragmentTalbeNexBinding>(FragmentTalbeNexBinding::bind)
    private val viewBinding: FragmentTalbeNexBinding by viewBindingDelegate
    override val isBottomNavigationVisible: Boolean
        get() = false
    override val screenState
        get() = viewModel


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The main button acts on the shown status; the other one asks for another legal form.
        viewBinding.progressButton.setClickHandler(screenState::onActionButtonClick)

        viewBinding.button.setClickHandler(screenState::onStatusChangedClick)

        // Name or INN changed by the tax service: a snackbar says so.
        screenState.loadingEvent.data.observe(viewLifecycleOwner) { TalbeNexCallback(this, 2).invoke(it) }

        // Each status (or loading) is drawn by the screen's callback.
        screenState.stateFlow.data.observe(viewLifecycleOwner) { TalbeNexCallback(this, 3).invoke(it) }

        // A legal form change asked for goes back to the caller under its request key.
        screenState.navigateEvent.data.observe(viewLifecycleOwner) { TalbeNexCallback(this, 0).invoke(it) }

        screenState.messageEvent.data.observe(viewLifecycleOwner) { TalbeNexCallback(this, 1).invoke(it) }
    }

    companion object {
        @JvmField
        val viewBindingProperties: Array<KProperty<*>> = arrayOf(TalbeNexFragment::viewBinding)
    }
}
