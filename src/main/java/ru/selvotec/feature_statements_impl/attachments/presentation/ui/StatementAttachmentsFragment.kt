package ru.selvotec.feature_statements_impl.attachments.presentation.ui

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter as DelegationAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import attachmentdelegates.statementAttachmentDelegate
import auth.presentation.ReplenishmentMappingKt as AttachmentsFactory
import attachmentsviewmodel.StatementAttachmentsSideEffect
import attachmentsviewmodel.StatementAttachmentsViewModel
import app.payment.ui.ChannelViewModel as BaseViewModel
import app.payment.ui.ItemDiffCallback
import base.observe
import by.kirich1409.viewbindingdelegate.viewBinding
import effectbuilders.SideEffectHandlerBuilder
import effects.SideEffectHandler
import app.di.ComponentHolderA as StatementAttachmentsViewModelFactory
import javax.inject.Inject
import ru.selvotec.feature_statements_impl.databinding.FragmentStatementAttachmentsBinding
import app.injection.HiltFragmentBase as BaseFragment
import taxi.caspiy.R

/**
 * Shows a statement's attachments; tapping one is passed to the view model, and errors or a close
 * request arrive as side effects.
 */
class StatementAttachmentsFragment : BaseFragment(R.layout.fragment_statement_attachments, 12) {

    @Inject
    lateinit var viewModelFactory: StatementAttachmentsViewModelFactory

    @Inject
    lateinit var attachmentsFactory: AttachmentsFactory

    lateinit var sideEffectHandler: SideEffectHandler

    private val attachmentsViewModel: StatementAttachmentsViewModel by viewModels(factoryProducer = { viewModelFactory })
    private val viewBinding: FragmentStatementAttachmentsBinding by viewBinding(FragmentStatementAttachmentsBinding::bind)
    /**
     * Created with the fragment instance rather than the view, so the adapter outlives view
     * recreation; the click lambda resolves the view model lazily on each tap.
     */
    private val adapter = DelegationAdapter(
        ItemDiffCallback.INSTANCE,
        statementAttachmentDelegate { attachment -> attachmentsViewModel.openAttachment(attachment) },
    )

    override val viewModel: BaseViewModel
        get() = attachmentsViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pull-to-refresh is switched off because this screen never reloads its list.
        viewBinding.refreshLayout.isEnabled = false
        viewBinding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        val recyclerView = viewBinding.recyclerView
        val manager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        recyclerView.layoutManager = manager
        // State replaces the whole item list; ItemDiffCallback decides which rows actually change.
        attachmentsViewModel.observe(
            viewLifecycleOwner,
            state = { state -> adapter.items = state.attachments },
            sideEffect = { effect -> sideEffectHandler.handle(effect) },
        )
        // The handler is assigned only after observe is registered, so an effect delivered during
        // registration would reach an uninitialized lateinit and throw.
        sideEffectHandler = SideEffectHandlerBuilder(6).apply {
            add<StatementAttachmentsSideEffect.ShowError> { effect -> showError(effect.message) }
            add<StatementAttachmentsSideEffect.Close> { findNavController().popBackStack() }
        }.build()
    }

}
