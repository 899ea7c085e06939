package ru.selvotec.feature_documents_impl.documents.presentation.list

import ac.loadingAdapterDelegate
import navigation.navigateTo
import navigation.navigateWithArgs
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import org.orbitmvi.orbit.viewmodel.observe
import app.identification.IdentificationViewModel
import app.binding6.ModelWatcher
import app.tickets.FragmentPaginationListener
import app.actdetails.HiltFragmentBase
import by.kirich1409.viewbindingdelegate.viewBinding
import documents.DocumentsState
import documents.DocumentsViewModel
import lu.documentAdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter as DelegatesAdapterBase
import app.di.DocumentsPresenter
import ru.selvotec.feature_documents_api.domain.model.SignKeyInfo
import ru.selvotec.feature_user_identification_api.domain.model.IdentificationState
import taxi.caspiy.R
import ui.binding2.DocumentsBinding
import app.scripting.Builder
import app.payment.ui.ItemDiffCallback2

/**
 * Paged document list with a loading row; scrolling near the end asks this fragment for the next
 * page through FragmentPaginationListener.
 */
internal class DocumentsFragment : HiltFragmentBase(R.layout.fragment_documents, 6) {

    /**
     * The loading delegate renders the trailing loading item that the state's item list may
     * contain while a page is fetched.
     */
    private val adapter: DelegatesAdapterBase<Any> = DelegatesAdapterBase(
        ItemDiffCallback2.INSTANCE,
        documentAdapterDelegate { document -> getViewModel().onDocumentClicked(document) },
        loadingAdapterDelegate()
    )
    /**
     * The factory reads presenter only when the view model is first requested, so presenter must
     * be injected before then.
     */
    private val viewModelDelegate by viewModels<DocumentsViewModel>(factoryProducer = { presenter })
    private val binding by viewBinding(DocumentsBinding::bind)
    /**
     * Must be set before the first getViewModel() call, otherwise the factory producer throws on
     * the uninitialized lateinit.
     */
    lateinit var presenter: DocumentsPresenter
    lateinit var modelWatcher: ModelWatcher


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.apply {
            val manager = LinearLayoutManager(requireContext())
            layoutManager = manager
            // Qualified because inside apply the bare name resolves to the RecyclerView's own
            // adapter property.
            adapter = this@DocumentsFragment.adapter
            // The listener shares the layout manager so it can read the last visible position
            // against the item count.
            addOnScrollListener(
                FragmentPaginationListener(manager, this@DocumentsFragment)
            )
        }
        binding.toolbar.setNavigationIcon(R.drawable.ic_back)
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.refreshLayout.setOnRefreshListener { getViewModel().refreshList() }
        // Title and empty hint come from state, so the same screen serves different document
        // lists.
        val watcher = Builder(6)
        watcher.register(DocumentsState::items) { items ->
            adapter.items = items
        }
        watcher.register(DocumentsState::isLoading) { isLoading ->
            binding.refreshLayout.isRefreshing = isLoading
        }
        watcher.register(DocumentsState::emptyHint) { emptyHint ->
            binding.tvEmptyHint.text = emptyHint
        }
        watcher.register(DocumentsState::title) { title ->
            binding.toolbar.title = title
        }
        modelWatcher = watcher.build()
        // Renders state changes through the model watcher and forwards one-off side effects.
        getViewModel().observe(viewLifecycleOwner, state = modelWatcher::invoke, sideEffect = { effect -> handleSideEffect(effect) })
    }

    /**
     * Registered in onCreate so results delivered before the view exists still trigger
     * refreshList.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFragmentResultListener("DOCUMENTS_REFRESH_REQUEST_KEY") { _, _ ->
            getViewModel().refreshList()
        }
    }

    override fun getViewModel(): DocumentsViewModel = viewModelDelegate

    override fun getIdentificationViewModel(): IdentificationViewModel = getViewModel()

    override fun onClearRequested() {
        getNavController().navigateTo(R.id.action_documentsFragment_to_user_identification_flow)
    }

    /**
     * Keys are passed as an array, because bundleOf takes typed arrays, not lists.
     */
    override fun onItemsLoaded(keys: List<SignKeyInfo>) {
        getNavController().navigateWithArgs(
            R.id.action_documentsFragment_to_copySignsDialogFragment,
            bundleOf("keys" to keys.toTypedArray())
        )
    }

    override fun openIdentificationStatus(identificationState: IdentificationState) {
        // The status screen reports back under a request key bound to this fragment class.
        getNavController().navigateWithArgs(
            R.id.action_documentsFragment_to_identification_status_graph,
            bundleOf(
                "requestKey" to "requestKey:" + DocumentsFragment::class.java.name,
                "state" to identificationState
            )
        )
    }

}
