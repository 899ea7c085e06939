/*
 * Screen for rejecting a statement with a typed reason. Every edit of the reason field is sent to
 * onReasonChanged, and the view model's state then decides through canReject whether the button is
 * enabled. A click sends the field's current text to reject. The view model is built by the
 * injected factory from the "statement_id" and "approval_id" arguments, and its side effects are
 * handed to SideEffectAdapter.
 */
package ru.selvotec.feature_statements_impl.rejection.ui

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.payment.ui.ChannelViewModel as BaseViewModel
import org.orbitmvi.orbit.viewmodel.observe
import by.kirich1409.viewbindingdelegate.viewBinding
import app.effects3.SideEffectAdapter
import app.payment.ui.ViewModelFactory
import extensions.onClick
import extensions.setKeyboardVisibilityListener
import app.di.ComponentHolderB as StatementRejectionViewModelFactory
import javax.inject.Inject
import storage.PreferencesFactory as StatementRejectionFactory
import rejectionviewmodel.StatementRejectionViewModel
import ru.selvotec.feature_statements_impl.databinding.FragmentStatementRejectionBinding
import app.injection.HiltFragmentBase as BaseFragment
import taxi.caspiy.R

class StatementRejectionFragment : BaseFragment(R.layout.fragment_statement_rejection, 13) {

    @Inject
    lateinit var viewModelFactory: StatementRejectionViewModelFactory

    @Inject
    lateinit var rejectionFactory: StatementRejectionFactory

    /**
     * "statement_id" is required, and a missing one ends in a NullPointerException from !!;
     * "approval_id" may be absent and is passed on as null.
     */
    private val rejectionViewModel: StatementRejectionViewModel by viewModels(factoryProducer = {
        ViewModelFactory { viewModelFactory.create(requireArguments().getString("statement_id")!!, requireArguments().getString("approval_id")) }
    })
    private val viewBinding: FragmentStatementRejectionBinding by viewBinding(FragmentStatementRejectionBinding::bind)

    override val viewModel: BaseViewModel
        get() = rejectionViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.btnStatementRejection.onClick {
            // The text is read at click time, so reject gets what the field holds at that moment,
            // not a copy kept from onReasonChanged.
            rejectionViewModel.reject(viewBinding.etStatementRejectionReason.text.toString())
        }
        // A null Editable becomes "", so the view model never receives null.
        viewBinding.etStatementRejectionReason.doAfterTextChanged { text ->
            rejectionViewModel.onReasonChanged(text?.toString().orEmpty())
        }
        // Hiding the keyboard also takes focus away from the reason field; the listener is tied to
        // viewLifecycleOwner, so it ends with the view.
        setKeyboardVisibilityListener(requireActivity(), viewLifecycleOwner) { isOpen ->
            if (!isOpen) {
                viewBinding.etStatementRejectionReason.clearFocus()
            }
        }
        rejectionViewModel.observe(
            viewLifecycleOwner,
            state = { state -> viewBinding.btnStatementRejection.isEnabled = state.canReject },
            // A done rejection is reported to the opener, which then closes this screen.
            sideEffect = SideEffectAdapter(6, this) as suspend (Any) -> Unit,
        )
    }

}
