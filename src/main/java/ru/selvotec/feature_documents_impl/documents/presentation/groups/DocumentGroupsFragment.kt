package ru.selvotec.feature_documents_impl.documents.presentation.groups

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
import app.actdetails.HiltFragmentBase
import by.kirich1409.viewbindingdelegate.viewBinding
import app.sync2.DocumentGroupsState
import app.sync2.DocumentGroupsViewModel
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter as DelegatesAdapterBase
import ru.selvotec.feature_documents_api.domain.model.SignKeyInfo
import ru.selvotec.feature_user_identification_api.domain.model.IdentificationState
import documents.ui.documentGroupAdapterDelegate
import taxi.caspiy.R
import ui.binding2.DocumentTypeListBinding
import app.scripting.Builder
import app.payment.ui.ItemDiffCallback

/**
 * Screen listing document groups; a tap on a group is forwarded to the view model, and
 * pull-to-refresh or a result under the refresh request key reloads the groups.
 */
internal class DocumentGroupsFragment :
    HiltFragmentBase(R.layout.fragment_document_groups, 5) {

    /**
     * Built when the fragment is constructed, so the click lambda calls getViewModel() lazily at
     * click time rather than at construction.
     */
    private val adapter = DelegatesAdapterBase(
        ItemDiffCallback.INSTANCE,
        documentGroupAdapterDelegate { group -> getViewModel().onGroupClicked(group) }
    )
    private val viewModelDelegate by viewModels<DocumentGroupsViewModel>()
    private val binding by viewBinding(DocumentTypeListBinding::bind)
    /**
     * Rebuilt on every onViewCreated, so each new view gets a watcher whose callbacks write to the
     * current binding.
     */
    lateinit var modelWatcher: ModelWatcher

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.refreshLayout.setOnRefreshListener(getViewModel()::refreshDocumentGroups)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // Each registered property drives one view; items replaces the whole adapter list, which
        // ItemDiffCallback diffs.
        val watcher = Builder(6)
        watcher.register(DocumentGroupsState::isLoading) { isLoading ->
            binding.refreshLayout.isRefreshing = isLoading
        }
        watcher.register(DocumentGroupsState::items) { items ->
            adapter.items = items
        }
        modelWatcher = watcher.build()
        // Renders state changes through the model watcher and forwards one-off side effects.
        getViewModel().observe(viewLifecycleOwner, state = modelWatcher::invoke, sideEffect = { effect -> handleSideEffect(effect) })
    }

    /**
     * Registered in onCreate rather than onViewCreated so a refresh result sent while the view is
     * torn down is still received.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFragmentResultListener("DOCUMENT_GROUPS_REFRESH_REQUEST_KEY") { _, _ ->
            getViewModel().refreshDocumentGroups()
        }
    }

    /**
     * Both accessors return the same instance, so identification callbacks and group clicks share
     * one view model.
     */
    override fun getViewModel(): DocumentGroupsViewModel = viewModelDelegate

    override fun getIdentificationViewModel(): IdentificationViewModel = getViewModel()

    /**
     * Keys go into the bundle as an array, because bundleOf takes typed arrays, not lists.
     */
    override fun onItemsLoaded(keys: List<SignKeyInfo>) {
        getNavController().navigateWithArgs(
            R.id.action_documentGroupsFragment_to_copySignsDialogFragment,
            bundleOf("keys" to keys.toTypedArray())
        )
    }

    override fun openIdentificationStatus(identificationState: IdentificationState) {
        // The status screen reports back under a request key bound to this fragment class.
        getNavController().navigateWithArgs(
            R.id.action_documentGroupsFragment_to_identification_status_graph,
            bundleOf(
                "requestKey" to "requestKey:" + DocumentGroupsFragment::class.java.name,
                "state" to identificationState
            )
        )
    }

    /**
     * Clearing restarts the user identification flow rather than editing the current state.
     */
    override fun onClearRequested() {
        getNavController().navigateTo(R.id.action_documentGroupsFragment_to_user_identification_flow)
    }

}
