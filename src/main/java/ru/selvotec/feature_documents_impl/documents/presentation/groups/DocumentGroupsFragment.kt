/*
 * Shows the document groups in a list and sends the user on from it. A view model from viewModels
 * supplies state and side effects. onViewCreated wires the views and builds a model watcher that
 * routes the loading state and the items to their handlers. Only then does it observe the model,
 * so rendering never starts before the watcher exists. Pull-to-refresh and a fragment result under
 * the groups refresh key send the same RefreshSyncAction intent. The base's callbacks open the
 * sign-keys dialog, the identification status graph or the identification flow.
 */
package ru.selvotec.feature_documents_impl.documents.presentation.groups

import adapters.dsl.ItemDelegateWrapper
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import org.orbitmvi.orbit.viewmodel.observe
import app.binding6.ModelWatcher
import app.actdetails.HiltFragmentBase
import by.kirich1409.viewbindingdelegate.viewBinding
import app.sync2.DocumentGroupsActionHandler
import app.sync2.DocumentGroupsReducer
import app.sync2.DocumentGroupsState
import app.sync2.ItemsPropertyRef
import app.sync2.LoadingStatePropertyRef
import app.sync2.NavigatedToDocuments
import app.sync2.PendingDocumentCountViewModel as DocumentGroupsViewModel
import app.sync2.RefreshSyncAction
import org.orbitmvi.orbit.syntax.simple.intent
import kotlin.reflect.KProperty
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter as DelegatesAdapterBase
import ru.selvotec.feature_documents_api.domain.model.SignKeyInfo
import ru.selvotec.feature_user_identification_api.domain.model.IdentificationState
import documents.ui.DocumentDelegateFactory
import documents.ui.DocumentItemFilter
import documents.ui.DocumentViewHolderFactory
import ui.ViewBindingDelegate
import taxi.caspiy.R
import ui.binding2.DocumentTypeListBinding
import watcherbuilder.ModelWatcherBuilder as Builder
import app.payment.ui.ItemDiffCallback

internal class DocumentGroupsFragment :
    HiltFragmentBase(R.layout.fragment_document_groups, 5) {

    /**
     * Created with the fragment, so it outlives each view, and onViewCreated attaches it to every
     * new RecyclerView. AsyncListDiffer compares lists off the main thread with ItemDiffCallback.
     * The only delegate is the wrapper, whose click handler reports back to this fragment.
     */
    @JvmField
    val adapter = DelegatesAdapterBase<Any>(
        ItemDiffCallback.INSTANCE,
        ItemDelegateWrapper<Any>(
            DocumentViewHolderFactory.rowHolderFactory, DocumentItemFilter(1),
            ViewBindingDelegate(17, DocumentGroupsActionHandler(this, 2)), DocumentDelegateFactory.groups,
        ),
    )
    /**
     * Resolved lazily from this fragment's ViewModelStore, so it survives configuration changes.
     * getViewModel and createViewModel both return this one instance.
     */
    private val viewModelDelegate by viewModels<DocumentGroupsViewModel>()
    @Suppress("UNCHECKED_CAST")
    val binding: DocumentTypeListBinding by viewBinding(DocumentGroupsReducer(1) as (Fragment) -> DocumentTypeListBinding)

    companion object {
        /** The binding's property, as the screen's Java callbacks read the binding through [getBinding]. */
        @JvmField
        val properties: Array<KProperty<*>> = arrayOf(DocumentGroupsFragment::binding)
    }
    /**
     * Rebuilt for every new view in onViewCreated before observe is registered, so the state
     * lambda never reads it uninitialised.
     */
    lateinit var modelWatcher: ModelWatcher

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.refreshLayout.setOnRefreshListener { getViewModel().intent(true, RefreshSyncAction(getViewModel(), null)) }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        val watcher = Builder(6)
        watcher.register(LoadingStatePropertyRef.INSTANCE, DocumentGroupsActionHandler(this, 1))
        watcher.register(ItemsPropertyRef.INSTANCE, DocumentGroupsActionHandler(this, 0))
        modelWatcher = watcher.build()
        // Renders state changes through the model watcher; a group's tap (NavigatedToDocuments) opens that group's
        // documents, the other effects are those of the identification base.
        getViewModel().observe(viewLifecycleOwner, state = { state: DocumentGroupsState -> modelWatcher.invoke(state) }, sideEffect = { effect: Any ->
            if (effect is NavigatedToDocuments) findNavController().navigate(R.id.documentsFragment, bundleOf("group" to effect.group))
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than with the view, so it is set once per fragment
        // instance. A result posted while this screen is in the back stack is delivered once it is
        // started again.
        setFragmentResultListener("DOCUMENT_GROUPS_REFRESH_REQUEST_KEY") { _, _ ->
            getViewModel().intent(true, RefreshSyncAction(getViewModel(), null))
        }
    }

    override fun getViewModel(): DocumentGroupsViewModel = viewModelDelegate

    override fun createViewModel(): DocumentGroupsViewModel = viewModelDelegate

    @Suppress("UNCHECKED_CAST")
    override fun onItemsLoaded(keys: List<Any?>) {
        findNavController().navigate(
            R.id.action_documentGroupsFragment_to_copySignsDialogFragment,
            bundleOf("keys" to (keys as List<SignKeyInfo>).toTypedArray())
        )
    }

    /**
     * Example: the key becomes
     * "requestKey:ru.selvotec.feature_documents_impl.documents.presentation.groups.DocumentGroupsFragment",
     * sent with the identification state.
     */
    override fun onStateChanged(identificationState: IdentificationState) {
        // The status screen reports back under a request key bound to this fragment class.
        findNavController().navigate(
            R.id.action_documentGroupsFragment_to_identification_status_graph,
            bundleOf(
                "requestKey" to "requestKey:" + DocumentGroupsFragment::class.java.name,
                "state" to identificationState
            )
        )
    }

    override fun onClearRequested() {
        findNavController().navigate(R.id.action_documentGroupsFragment_to_user_identification_flow)
    }

}
