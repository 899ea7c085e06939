package ru.selvotec.feature_profile_impl.tin

import android.os.Bundle
import org.orbitmvi.orbit.viewmodel.observe
import android.view.View
import androidx.appcompat.widget.x2_2
import androidx.fragment.app.viewModels
import app.injection.HiltFragmentBase as BaseFeatureFragment
import click.ClickAction
import navigation.BackClickListener
import observe.ObserveCallback
import ru.selvotec.core_domain.model.ApiErrorModel.ValidationErrorFieldModel.Name
import ru.selvotec.feature_profile_impl.databinding.FragmentTinEditingBinding
import taxi.caspiy.R
import tinediting.TinEditingStateCallback
import tin.editing.TinEditingViewModel
import tinediting.TinErrorField
import tinediting.TinProgressField
import by.kirich1409.viewbindingdelegate.viewBinding
import app.payment.ui.ChannelViewModel as BaseViewModel
import app.binding6.ModelWatcher
import watcherbuilder.ModelWatcherBuilder

internal class TinEditingFragment : BaseFeatureFragment(R.layout.fragment_tin_editing, 2) {

    private val viewModel: TinEditingViewModel by viewModels()

    private lateinit var modelWatcher: ModelWatcher

    private val binding by viewBinding(FragmentTinEditingBinding::bind)

    /**
     * Wires the TIN input, save button and toolbar, then renders error and progress state from the
     * view model.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val view = binding
        // The tag lets server validation errors for the TIN field be matched to this input
        view.tilTinEditingInput.tag = Name.TIN.value
        com.bumptech.glide.c_2.e(view.btnTinEditingSave, ClickAction(8, this))
        view.etTinEditingInput.addTextChangedListener(x2_2(10, this))
        view.toolbarTinEditing.setNavigationOnClickListener(BackClickListener(4, this))

        // Each watched field gets its own callback so error and progress updates render
        // independently.
        val builder = ModelWatcherBuilder(6)
        builder.watch(TinErrorField, TinEditingStateCallback(this, 0))
        builder.watch(TinProgressField, TinEditingStateCallback(this, 1))
        modelWatcher = builder.build()
        // Observation is bound to viewLifecycleOwner so updates stop when the view is destroyed,
        // not the fragment.
        viewModel.observe(viewLifecycleOwner, state = ObserveCallback(13, modelWatcher), sideEffect = ObserveCallback(14, this))
    }

    override fun provideViewModel(): BaseViewModel = viewModel

    /**
     * The TIN editor is a full-screen step, so bottom navigation stays hidden.
     */
    override fun isBottomNavigationVisible() = false
}
