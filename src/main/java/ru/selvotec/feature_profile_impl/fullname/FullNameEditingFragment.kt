package ru.selvotec.feature_profile_impl.fullname

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.auth.ActionLambda
import app.injection.HiltFragmentBase
import app.binding6.ModelWatcher
import app.effects.WithdrawalAction
import app.injection.FirstNameProperty
import app.injection.FullNameEditingBinder
import app.injection.FullNameEditingEffect
import app.injection.FullNameEditingViewModel
import app.injection.FullNameFieldUpdater
import app.injection.FullNameTextWatcher
import app.injection.LastNameProperty
import app.injection.LoadingStateProperty
import app.injection.MiddleNameProperty
import by.kirich1409.viewbindingdelegate.viewBinding
import fullnamebinding.FullNameEditingBinding
import kotlin.reflect.KProperty
import org.orbitmvi.orbit.viewmodel.observe
import taxi.caspiy.R
import watcherbuilder.ModelWatcherBuilder

/**
 * The full name editing screen (HiltFragmentBase variant 0): the last, first and middle name
 * fields follow the view model's state and hand each edit to it, the save button sends them; when
 * the view model is done, the profile is told to refresh and the screen closes.
 */
class FullNameEditingFragment : HiltFragmentBase(R.layout.fragment_full_name_editing, 0) {

    companion object {
        /** The binding's property, as the screen's listeners name it. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(FullNameEditingFragment::binding)
    }

    val binding: FullNameEditingBinding by viewBinding { fragment: FullNameEditingFragment ->
        FullNameEditingBinder(4).invoke(fragment) as FullNameEditingBinding
    }

    override val viewModel: FullNameEditingViewModel by viewModels()

    override fun createViewModel(): FullNameEditingViewModel = viewModel

    private lateinit var modelWatcher: ModelWatcher

    override fun isBottomNavigationVisible() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tbFullNameEditing.setNavigationOnClickListener { findNavController().popBackStack() }
        binding.etFullNameEditingFirstname.addTextChangedListener(FullNameTextWatcher(this, 0))
        binding.etFullNameEditingMiddlename.addTextChangedListener(FullNameTextWatcher(this, 1))
        binding.etFullNameEditingLastname.addTextChangedListener(FullNameTextWatcher(this, 2))
        // The save button sends the names in the state (UnwrapResultHandler, ActionLambda 1).
        com.bumptech.glide.c_2.e(binding.btnFullNameEditingSave, ActionLambda(1, viewModel))
        @Suppress("UNCHECKED_CAST")
        modelWatcher = ModelWatcherBuilder(6)
            .watch(LoadingStateProperty.INSTANCE as (Any?) -> Any?, FullNameFieldUpdater(this, 0) as (Any?) -> Unit)
            .watch(FirstNameProperty.INSTANCE as (Any?) -> Any?, FullNameFieldUpdater(this, 1) as (Any?) -> Unit)
            .watch(MiddleNameProperty.INSTANCE as (Any?) -> Any?, FullNameFieldUpdater(this, 2) as (Any?) -> Unit)
            .watch(LastNameProperty.INSTANCE as (Any?) -> Any?, FullNameFieldUpdater(this, 3) as (Any?) -> Unit)
            .build()
        // When the view model is done, the profile refreshes and the screen closes (WithdrawalAction 11).
        @Suppress("UNCHECKED_CAST")
        viewModel.observe<Any, FullNameEditingEffect>(viewLifecycleOwner, state = { modelWatcher.invoke(it) },
            sideEffect = WithdrawalAction(11, this) as suspend (FullNameEditingEffect) -> Unit)
    }
}
