package ru.sollazo.feature_technical_support.tickets.presentation.creation.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.chat.ui.ItemBinder
import attachments.AttachmentItem
import attachments.AttachmentStatusBinding
import androidx.core.widget.doAfterTextChanged
import ticketbinding.InputFieldBinding
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding6.ModelWatcher
import app.injection2.BaseInjectedFragment
import app.injection2.CreationAvailableProperty
import app.injection2.EffectHandler
import app.injection2.ItemsPropertyReference
import app.injection2.LoadingProperty
import app.injection2.TicketCreationResultListener
import app.injection2.TicketUiStateBuilder
import app.injection2.UiEventAdapter
import app.injection2.ViewActionAdapter
import app.payment.ui.ItemDiffCallback2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import adapters.dsl.ItemDelegateWrapper
import androidx.recyclerview.widget.DiffUtil
import handlers.FileResultHandler
import org.orbitmvi.orbit.viewmodel.observe
import ru.sollazo.feature_technical_support.databinding.FragmentTicketCreationBinding
import taxi.caspiy.R
import techsupport2.TicketCreationState
import techsupport2.TicketCreationViewModel
import ui.binding.InflaterDelegate
import ui.binding.TypeMatcher
import ui.binding.ViewBinder
import ui.binding.ViewHolderFactory
import watcherbuilder.ModelWatcherBuilder
import kotlin.reflect.KProperty

/**
 * A new support ticket: topic, message and attachments, sent with the create button. Its hooks
 * (clicks, results, state and effects) are the app.injection2 adapters that name this screen.
 */
class TicketCreationFragment : BaseInjectedFragment(R.layout.fragment_ticket_creation, 0) {

    /** Injected by the Hilt base (index 0); turns the file picker's result into attachments. */
    lateinit var fileResultHandler: FileResultHandler

    lateinit var modelWatcher: ModelWatcher

    override val viewModel: TicketCreationViewModel by viewModels()

    override fun createViewModel(): TicketCreationViewModel = viewModel

    val binding: FragmentTicketCreationBinding by viewBinding(FragmentTicketCreationBinding::bind)

    /** The form rows: attach button, size note, message input, topic selection (ui.binding's pairs). */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val adapter = AsyncListDifferDelegationAdapter<Any>(
        ItemDiffCallback2.INSTANCE as DiffUtil.ItemCallback<Any>,
        ItemDelegateWrapper<Any>(ViewHolderFactory.ATTACH_FILE, TypeMatcher(0), { holder: AdapterDelegateViewBindingViewHolder<*, *> ->
            holder.itemView.setOnClickListener { pickFiles() }
        }, InflaterDelegate.ZERO_TYPE),
        ItemDelegateWrapper<Any>(ViewHolderFactory.ATTACHMENTS_SIZE_INFO, TypeMatcher(1), InflaterDelegate.TWO_TYPE, InflaterDelegate.ONE_TYPE),
        ItemDelegateWrapper<Any>(ViewHolderFactory.BINDING_TWO, TypeMatcher(2), { holder: AdapterDelegateViewBindingViewHolder<*, *> ->
            // The typed message goes into the form's state (UiEventAdapter 4), which the create button sends.
            (holder.binding as InputFieldBinding).etInput.doAfterTextChanged { UiEventAdapter(this, 4).invoke(it.toString()) }
        }, InflaterDelegate.THREE_TYPE),
        ItemDelegateWrapper<Any>(ViewHolderFactory.TOPIC_SELECTION, TypeMatcher(3), { holder: AdapterDelegateViewBindingViewHolder<*, *> ->
            // The topic row loads the desk's info; its effect then opens the topics screen.
            holder.itemView.setOnClickListener { ViewActionAdapter(this, 2).invoke() }
            // The row shows the chosen topic, or the placeholder (ViewBinder 2, TopicSelectionItem).
            holder.bind(ViewBinder(holder, 2))
        }, InflaterDelegate.FOUR_TYPE),
        // A picked file's row (TicketUiStateBuilder's AttachmentItem), set up as the chat's file rows are (ItemBinder 0).
        ItemDelegateWrapper<Any>({ inflater: LayoutInflater, parent: ViewGroup ->
            val row = inflater.inflate(R.layout.attachment_status, parent, false) as ConstraintLayout
            AttachmentStatusBinding(row, row.findViewById(R.id.attachment_container), row.findViewById(R.id.iv_attachment_status),
                row.findViewById(R.id.tv_attachment_name), row.findViewById(R.id.tv_attachment_info))
        }, { item: Any, _: List<Any>, _: Int -> item is AttachmentItem }, ItemBinder(null, null, 0), InflaterDelegate.FOUR_TYPE),
    )

    /** Registered with the fragment, before it starts, as result launchers must be. */
    private val filePicker = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), TicketCreationResultListener(this))

    private fun pickFiles() {
        filePicker.launch(
            Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The topics screen posts the chosen topic under this key, on the activity's fragment manager.
        requireActivity().supportFragmentManager.setFragmentResultListener("TOPIC_RESULT_KEY", this, TicketCreationResultListener(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { ViewActionAdapter(this, 1).invoke() }
        binding.createButton.setOnClickListener { ViewActionAdapter(this, 0).invoke() }
        binding.rvTicketCreation.layoutManager = LinearLayoutManager(requireContext())
        binding.rvTicketCreation.adapter = adapter
        @Suppress("UNCHECKED_CAST")
        modelWatcher = ModelWatcherBuilder().apply {
            addPairDiff(ItemsPropertyReference.ITEMS as (Any?) -> Any?, UiEventAdapter(this@TicketCreationFragment, 0) as (Any?) -> Unit)
            addPairDiff(CreationAvailableProperty.CREATION_AVAILABLE as (Any?) -> Any?, UiEventAdapter(this@TicketCreationFragment, 1) as (Any?) -> Unit)
            addPairDiff(LoadingProperty.LOADING as (Any?) -> Any?, UiEventAdapter(this@TicketCreationFragment, 2) as (Any?) -> Unit)
        }.build()
        @Suppress("UNCHECKED_CAST")
        viewModel.observe(
            viewLifecycleOwner,
            state = TicketUiStateBuilder(this, null) as suspend (TicketCreationState) -> Unit,
            sideEffect = EffectHandler(0, this) as suspend (Any) -> Unit,
        )
    }

    override fun isBottomNavigationVisible(): Boolean = false

    companion object {
        /** The screen's delegated properties, as the Java adapters name them. */
        @JvmField
        val bindingProperties: Array<KProperty<*>> = arrayOf(TicketCreationFragment::binding)
    }
}
