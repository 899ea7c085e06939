package ru.selvotec.feature_statements_impl.rejection.ui

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.payment.ui.ChannelViewModel as BaseViewModel
import base.observe
import by.kirich1409.viewbindingdelegate.viewBinding
import effectbuilders.SideEffectHandlerBuilder
import effects.SideEffectHandler
import extensions.onClick
import extensions.setKeyboardVisibilityListener
import app.di.ComponentHolderB as StatementRejectionViewModelFactory
import javax.inject.Inject
import storage.PreferencesFactory as StatementRejectionFactory
import rejectionviewmodel.StatementRejectionSideEffect
import rejectionviewmodel.StatementRejectionViewModel
import ru.selvotec.feature_statements_impl.databinding.FragmentStatementRejectionBinding
import app.injection.HiltFragmentBase as BaseFragment
import taxi.caspiy.R

/**
 * Collects a rejection reason and submits it; the view model decides when submission is allowed.
 */
class StatementRejectionFragment : BaseFragment(R.layout.fragment_statement_rejection, 13) {

    @Inject
    lateinit var viewModelFactory: StatementRejectionViewModelFactory

    @Inject
    lateinit var rejectionFactory: StatementRejectionFactory

    lateinit var sideEffectHandler: SideEffectHandler

    private val rejectionViewModel: StatementRejectionViewModel by viewModels(factoryProducer = { viewModelFactory })
    private val viewBinding: FragmentStatementRejectionBinding by viewBinding(FragmentStatementRejectionBinding::bind)

    override val viewModel: BaseViewModel
        get() = rejectionViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The reason is read straight from the field at tap time rather than from view model
        // state.
        viewBinding.btnStatementRejection.onClick {
            rejectionViewModel.reject(viewBinding.etStatementRejectionReason.text.toString())
        }
        // A null Editable is passed on as an empty string, so the view model always gets non-null
        // text.
        viewBinding.etStatementRejectionReason.doAfterTextChanged { text ->
            rejectionViewModel.onReasonChanged(text?.toString().orEmpty())
        }
        // Dropping focus when the keyboard hides keeps the cursor from staying in the reason
        // field.
        setKeyboardVisibilityListener(requireActivity(), viewLifecycleOwner) { isOpen ->
            if (!isOpen) {
                viewBinding.etStatementRejectionReason.clearFocus()
            }
        }
        // The handler is built before observe so the first delivered side effect finds it
        // initialized.
        sideEffectHandler = SideEffectHandlerBuilder(6).apply {
            add<StatementRejectionSideEffect.ShowError> { effect -> showError(effect.message) }
            add<StatementRejectionSideEffect.Close> { findNavController().popBackStack() }
        }.build()
        rejectionViewModel.observe(
            viewLifecycleOwner,
            state = { state -> viewBinding.btnStatementRejection.isEnabled = state.canReject },
            sideEffect = { effect -> sideEffectHandler.handle(effect) },
        )
    }

}
