/*
 * Displays the attachments of one statement, which comes in the fragment arguments under
 * "statement". The view model is created lazily on first use from that argument and from a
 * repository taken from the injected component's router scope. The base class reaches that same
 * instance through the viewModel override. Row taps from the delegate go to openAttachment, each
 * state replaces the adapter list, and side effects are handed to SideEffectAdapter.
 */
package ru.selvotec.feature_statements_impl.attachments.presentation.ui

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter as DelegationAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import attachmentdelegates.statementAttachmentDelegate
import auth.presentation.ReplenishmentMappingKt as AttachmentsFactory
import attachments.AttachmentsState
import attachments.AttachmentsViewModel as StatementAttachmentsViewModel
import app.di.ActivityComponentImpl
import app.effects3.SideEffectAdapter
import app.payment.ui.ChannelViewModel as BaseViewModel
import app.payment.ui.ItemDiffCallback
import app.payment.ui.ViewModelFactory
import org.orbitmvi.orbit.viewmodel.observe
import by.kirich1409.viewbindingdelegate.viewBinding
import app.di.ComponentHolderA as StatementAttachmentsViewModelFactory
import androidx.recyclerview.widget.DiffUtil
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementModel
import javax.inject.Inject
import ru.selvotec.feature_statements_impl.databinding.FragmentStatementAttachmentsBinding
import app.injection.HiltFragmentBase as BaseFragment
import taxi.caspiy.R

/**
 * Shows a statement's attachments; tapping one downloads it through the view model, and the
 * downloaded file arrives as a side effect to open.
 */
class StatementAttachmentsFragment : BaseFragment(R.layout.fragment_statement_attachments, 12) {

    /**
     * Lateinit, so building the view model before injection has run throws
     * UninitializedPropertyAccessException; the factory lambda reads router.scope only at that
     * first build.
     */
    @Inject
    lateinit var viewModelFactory: StatementAttachmentsViewModelFactory

    @Inject
    lateinit var attachmentsFactory: AttachmentsFactory

    /**
     * Built for the statement in the arguments on the screen's component (binding 30), as
     * DispatchLambda 12 and AssistedFactoryProvider 8 build it.
     */
    private val attachmentsViewModel: StatementAttachmentsViewModel by viewModels(factoryProducer = {
        ViewModelFactory {
            // requireArguments throws when the fragment has no arguments, and requireNotNull
            // throws IllegalArgumentException when "statement" is absent or not a StatementModel;
            // this lambda runs only when no stored view model exists yet.
            StatementAttachmentsViewModel(requireNotNull(requireArguments().getParcelable<StatementModel>("statement")),
                ActivityComponentImpl.provideNetworkRepository(viewModelFactory.router.scope))
        }
    })
    private val viewBinding: FragmentStatementAttachmentsBinding by viewBinding(FragmentStatementAttachmentsBinding::bind)
    /**
     * The cast lets one diff callback compare items of any type; the click lambda reads
     * attachmentsViewModel only when a row is tapped, so creating the adapter together with the
     * fragment does not build the view model.
     */
    @Suppress("UNCHECKED_CAST")
    private val adapter = DelegationAdapter(
        ItemDiffCallback.INSTANCE as DiffUtil.ItemCallback<Any>,
        statementAttachmentDelegate { attachment -> attachmentsViewModel.openAttachment(attachment) },
    )

    override val viewModel: BaseViewModel
        get() = attachmentsViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // No refresh listener is set on this screen, so the swipe gesture is turned off and cannot
        // start a spinner that nothing would stop.
        viewBinding.refreshLayout.isEnabled = false
        viewBinding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        val recyclerView = viewBinding.recyclerView
        val manager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        recyclerView.layoutManager = manager
        // State replaces the whole item list; ItemDiffCallback decides which rows actually change.
        // An opened attachment goes to a viewer app (SideEffectAdapter case 5).
        @Suppress("UNCHECKED_CAST")
        attachmentsViewModel.observe(
            viewLifecycleOwner,
            state = { state: AttachmentsState -> adapter.items = state.attachments },
            sideEffect = SideEffectAdapter(5, this) as suspend (Any) -> Unit,
        )
    }

}
