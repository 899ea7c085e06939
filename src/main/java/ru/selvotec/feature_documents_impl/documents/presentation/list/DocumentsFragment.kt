/*
 * Lists the documents of one group, with paging, pull-to-refresh and navigation to a document's
 * details. The view model is built through a custom factory producer. onViewCreated sets up the
 * RecyclerView with a pagination scroll listener and builds a model watcher that sends items,
 * loading state, empty hint and title to four variants of DocumentsFragmentCallback. After that it
 * observes the model. Pull-to-refresh and a fragment result under the documents refresh key run
 * the same ShowRefreshingAction intent. The identification callbacks mirror the groups screen but
 * use this screen's navigation actions.
 */
package ru.selvotec.feature_documents_impl.documents.presentation.list

import adapters.dsl.ItemDelegateWrapper
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.ViewModelProvider
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.viewmodel.observe
import app.di.ViewModelAssistedFactory
import app.dispatch.DispatchingLambda
import app.binding6.ModelWatcher
import app.tickets.FragmentPaginationListener
import app.actdetails.HiltFragmentBase
import by.kirich1409.viewbindingdelegate.viewBinding
import documents.DocumentGroupViewModel
import documents.DocumentsEmptyHintProperty
import documents.DocumentsFragmentCallback
import documents.DocumentsItemsProperty
import documents.DocumentsLoadingStateProperty
import documents.DocumentsState
import documents.DocumentsTitleProperty
import documents.DocumentsViewReducer
import documents.NavigatedToDocumentDetails
import documentsadapter.ItemTypeFilter
import documentsadapter.ParentInflaterFactory
import documentsadapter.ViewHolderFactory
import kotlin.reflect.KProperty
import ui.ViewBindingDelegate
import utils.loadingItemDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter as DelegatesAdapterBase
import app.di.ProviderHolder15 as DocumentsPresenter
import ru.selvotec.feature_documents_api.domain.model.SignKeyInfo
import ru.selvotec.feature_user_identification_api.domain.model.IdentificationState
import taxi.caspiy.R
import ui.binding2.DocumentsBinding
import watcherbuilder.ModelWatcherBuilder as Builder
import app.payment.ui.ItemDiffCallback2

internal class DocumentsFragment : HiltFragmentBase(R.layout.fragment_documents, 6) {

    /**
     * Kept for the fragment's lifetime and reattached to each new view. It has two delegates: the
     * wrapper for document rows, whose callbacks report to this fragment, and loadingItemDelegate.
     */
    @JvmField
    val adapter: DelegatesAdapterBase<Any> = DelegatesAdapterBase(
        ItemDiffCallback2.INSTANCE,
        ItemDelegateWrapper<Any>(ViewHolderFactory.INSTANCE, ItemTypeFilter(3), ViewBindingDelegate(16, DocumentsFragmentCallback(this, 4)), ParentInflaterFactory.INSTANCE),
        loadingItemDelegate(),
    )
    /**
     * On first access the model is obtained with the factory that DispatchingLambda(27, this)
     * returns instead of the default one, and it is then kept in this fragment's store.
     * getViewModel and createViewModel both return that instance.
     */
    @Suppress("UNCHECKED_CAST")
    private val viewModelDelegate by viewModels<DocumentGroupViewModel>(factoryProducer = DispatchingLambda(27, this) as () -> ViewModelProvider.Factory)
    @Suppress("UNCHECKED_CAST")
    private val binding: DocumentsBinding by viewBinding(DocumentsViewReducer(1) as (Fragment) -> DocumentsBinding)

    /**
     * Gives code outside this class read access to the private binding delegate.
     */
    fun getBinding21(): DocumentsBinding = binding

    companion object {
        /** The binding's property, as the screen's Java callbacks read the binding through [getBinding21]. */
        @JvmField
        val propertyReferences: Array<KProperty<*>> = arrayOf(DocumentsFragment::binding)
    }
    lateinit var presenter: DocumentsPresenter

    /** The activity component the view model's factory (DispatchTask 28) builds it from, as the base injects it. */
    @JvmField
    var viewModelAssistedFactory: ViewModelAssistedFactory? = null
    lateinit var modelWatcher: ModelWatcher


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Inside apply, a bare adapter names RecyclerView.adapter, so the fragment's field needs
        // the qualified this; without it the list would be assigned its own adapter. The
        // pagination listener gets the same layout manager the list uses, so it reads positions
        // from the list itself.
        binding.rvDocuments.apply {
            val manager = LinearLayoutManager(requireContext())
            layoutManager = manager
            adapter = this@DocumentsFragment.adapter
            addOnScrollListener(
                FragmentPaginationListener(manager, this@DocumentsFragment)
            )
        }
        binding.tbDocuments.setNavigationIcon(R.drawable.ic_back)
        binding.tbDocuments.setNavigationOnClickListener { findNavController().navigateUp() }
        // The refreshing action runs inside an orbit intent, the same block the result listener in
        // onCreate sends, so manual and requested refreshes behave alike.
        binding.srDocuments.setOnRefreshListener { getViewModel().intent(true) { documents.ShowRefreshingAction(getViewModel()).run() } }
        val watcher = Builder(6)
        watcher.register(DocumentsItemsProperty.INSTANCE, DocumentsFragmentCallback(this, 0))
        watcher.register(DocumentsLoadingStateProperty.INSTANCE, DocumentsFragmentCallback(this, 1))
        watcher.register(DocumentsEmptyHintProperty.INSTANCE, DocumentsFragmentCallback(this, 2))
        watcher.register(DocumentsTitleProperty.INSTANCE, DocumentsFragmentCallback(this, 3))
        // Must be built before observe below, because the state lambda calls it as soon as a state
        // is emitted.
        modelWatcher = watcher.build()
        // Renders state changes through the model watcher; a row's tap (SignDocumentAction) opens that document,
        // the other effects are those of the identification base.
        getViewModel().observe(viewLifecycleOwner, state = { state: DocumentsState -> modelWatcher.invoke(state) }, sideEffect = { effect: Any ->
            if (effect is NavigatedToDocumentDetails) findNavController().navigate(R.id.documentDetailsFragment, bundleOf("document" to effect.document))
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so it survives view recreation. A result under this key is delivered
        // once the fragment is at least started.
        setFragmentResultListener("DOCUMENTS_REFRESH_REQUEST_KEY") { _, _ ->
            getViewModel().intent(true) { documents.ShowRefreshingAction(getViewModel()).run() }
        }
    }

    override fun getViewModel(): DocumentGroupViewModel = viewModelDelegate

    override fun createViewModel(): DocumentGroupViewModel = viewModelDelegate

    override fun onClearRequested() {
        findNavController().navigate(R.id.action_documentsFragment_to_user_identification_flow)
    }

    /**
     * The unchecked cast assumes every key is a SignKeyInfo. The typed array is what the
     * copy-signs dialog receives under "keys".
     */
    @Suppress("UNCHECKED_CAST")
    override fun onItemsLoaded(keys: List<Any?>) {
        findNavController().navigate(
            R.id.action_documentsFragment_to_copySignsDialogFragment,
            bundleOf("keys" to (keys as List<SignKeyInfo>).toTypedArray())
        )
    }

    /**
     * Example: the key sent is "requestKey:" followed by this class's fully qualified name, ending
     * in ".list.DocumentsFragment".
     */
    override fun onStateChanged(identificationState: IdentificationState) {
        // The status screen reports back under a request key bound to this fragment class.
        findNavController().navigate(
            R.id.action_documentsFragment_to_identification_status_graph,
            bundleOf(
                "requestKey" to "requestKey:" + DocumentsFragment::class.java.name,
                "state" to identificationState
            )
        )
    }

}
