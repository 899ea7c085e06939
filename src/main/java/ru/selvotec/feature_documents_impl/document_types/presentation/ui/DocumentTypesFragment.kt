/*
 * Shows the documents hub: a company chooser toolbar and three entries, for documents, acts and
 * payslips, with counters and visibility flags taken from DocumentTypesState. Taps go to
 * OrbitStateViewModel, which answers with side effects that this fragment turns into navigation
 * actions. Data loads on every onStart and refreshes on a swipe. The remaining overrides open the
 * copy-signs dialog or the identification screens when the base calls them.
 */
package ru.selvotec.feature_documents_impl.document_types.presentation.ui

import android.os.Bundle
import org.orbitmvi.orbit.viewmodel.observe
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import toolbar.CircuitBreakerStateFactory
import dagger.hilt.android.AndroidEntryPoint
import app.viewmodel.DocumentTypesState
import app.viewmodel.OrbitStateViewModel
import app.viewmodel.actsClicked
import app.viewmodel.documentsClicked
import app.viewmodel.loadData
import app.viewmodel.onCompanySelected
import app.viewmodel.onRefresh
import app.viewmodel.payslipsClicked
import javax.inject.Inject
import navigation.safeNavigate
import navigation.safeNavigateTo
import app.auth3.AuthRepository as ScreenNavigator
import app.viewmodel.SyncCanceled
import app.viewmodel.SyncFailed
import app.viewmodel.SyncPending
import app.viewmodel.SyncSuccess
import render.StateRenderer
import renderbuilder.StateRendererBuilder
import ru.selvotec.feature_documents_api.domain.model.SignKeyInfo
import ru.selvotec.feature_documents_impl.databinding.FragmentDocumentTypesBinding
import ru.selvotec.feature_user_identification_api.domain.model.IdentificationState
import app.actdetails.HiltFragmentBase
import taxi.caspiy.R
import by.kirich1409.viewbindingdelegate.viewBinding

@AndroidEntryPoint
internal class DocumentTypesFragment : HiltFragmentBase(R.layout.fragment_document_types, 3) {

    private val binding by viewBinding(FragmentDocumentTypesBinding::bind)

    /**
     * Uses the default viewModels() factory, and both getViewModel and createViewModel return this
     * one instance.
     */
    private val viewModelDelegate: OrbitStateViewModel by viewModels()

    override fun getViewModel(): OrbitStateViewModel = viewModelDelegate

    override fun createViewModel(): OrbitStateViewModel = viewModelDelegate

    @Inject
    lateinit var companyToolbarHelper: CircuitBreakerStateFactory

    @Inject
    lateinit var navigator: ScreenNavigator

    private lateinit var renderer: StateRenderer<DocumentTypesState>

    /**
     * Runs each time the fragment starts, so coming back from a list screen loads the data again.
     */
    override fun onStart() {
        super.onStart()
        viewModel.loadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The helper is bound to the toolbar layout and then given the listener, so a chosen
        // company goes to onCompanySelected.
        companyToolbarHelper.bind(binding.layoutDocumentTypesCompanyChooserToolbar)
        companyToolbarHelper.setListener(viewModel::onCompanySelected)

        // A swipe asks for a refresh, and the spinner is then driven by isRefreshing.
        binding.refreshLayout.setOnRefreshListener { viewModel.onRefresh() }

        binding.documentsItem.labelView.text = getString(R.string.documents_title)
        binding.documentsItem.iconView.setImageResource(R.drawable.ic_contracts)
        // The lambda passed with the entry's root view reports a documents tap, and the acts and
        // payslips entries below follow the same pattern.
        com.bumptech.glide.c_2.e(binding.documentsItem.root) {
            viewModel.documentsClicked()
        }

        binding.actsItem.labelView.text = getString(R.string.acts)
        binding.actsItem.iconView.setImageResource(R.drawable.ic_acts)
        com.bumptech.glide.c_2.e(binding.actsItem.root) {
            viewModel.actsClicked()
        }

        binding.payslipsItem.labelView.text = getString(R.string.payslips_title)
        binding.payslipsItem.iconView.setImageResource(R.drawable.ic_payslip)
        com.bumptech.glide.c_2.e(binding.payslipsItem.root) {
            viewModel.payslipsClicked()
        }

        // Subscribes to the view model's state and side effects
        viewModel.observe(viewLifecycleOwner,
            state = { state: DocumentTypesState -> renderer.render(state) },
            sideEffect = ::handleSideEffect)

        // A null count shows as "0", so a count of 3 shows "3" and a missing count shows "0". The
        // acts and payslips entries are hidden when their flags are false, while the documents
        // entry has no such flag here.
        renderer = StateRendererBuilder<DocumentTypesState>(6).apply {
            register(DocumentTypesState::companyInfo) { companyToolbarHelper.setCompanyInfo(it) }
            register(DocumentTypesState::actsAwaitingSigningCount) {
                binding.actsItem.counterView.text = (it ?: 0).toString()
            }
            register(DocumentTypesState::contractsAwaitingSigningCount) {
                binding.documentsItem.counterView.text = (it ?: 0).toString()
            }
            register(DocumentTypesState::isRefreshing) { binding.refreshLayout.isRefreshing = it }
            register(DocumentTypesState::areActsEnabled) { binding.actsItem.root.isVisible = it }
            register(DocumentTypesState::arePayslipsEnabled) { binding.payslipsItem.root.isVisible = it }
        }.build()

    }

    @Suppress("UNCHECKED_CAST")
    override fun onItemsLoaded(keys: List<Any?>) {
        findNavController().safeNavigate(
            R.id.action_documentTypesFragment_to_copySignsDialogFragment,
            bundleOf("keys" to (keys as List<SignKeyInfo>).toTypedArray())
        )
    }

    /**
     * The request key is "requestKey:" plus the runtime class name, which keeps it apart from the
     * key ActsFragment builds the same way.
     */
    override fun onStateChanged(identificationState: IdentificationState) {
        findNavController().safeNavigate(
            R.id.action_documentTypesFragment_to_identification_status_graph,
            bundleOf(
                "requestKey" to "requestKey:" + javaClass.name,
                "state" to identificationState
            )
        )
    }

    /**
     * Opens the user identification flow with no arguments.
     */
    override fun onClearRequested() {
        findNavController().safeNavigateTo(R.id.action_documentTypesFragment_to_user_identification_flow)
    }

    /**
     * The view model's one-off effects: an entry tapped (documents, acts, payslips) opens its
     * list, and a tap on the company toolbar opens the choice of company.
     */
    private fun handleSideEffect(sideEffect: Any) {
        // Exactly four effects map to actions: SyncSuccess to the document groups, SyncCanceled to
        // priviToFragment, SyncPending to payslips and SyncFailed to companies. Any other effect
        // returns here without navigating.
        val action = when (sideEffect) {
            SyncSuccess -> R.id.action_documentTypesFragment_to_documentGroupsFragment
            SyncCanceled -> R.id.action_documentTypesFragment_to_priviToFragment
            SyncPending -> R.id.action_documentTypesFragment_to_payslipsFragment
            SyncFailed -> R.id.action_documentTypesFragment_to_companiesFragment
            else -> return
        }
        findNavController().safeNavigateTo(action)
    }
}
