/*
 * Shows one act's details as a delegate-driven list with a sign button beneath it, and turns the
 * view model's one-off effects into navigation. onViewCreated connects the sign button, swipe
 * refresh and toolbar to the view model. It then sets up the list and its decorations, registers
 * watchers that map state properties onto views, and observes state and effects for the view
 * lifecycle. The three navigation hooks overridden from the base fragment carry keys to copy, an
 * identification state, or the start of identification, and handleEvent reuses the first two. The
 * result key registered in onCreate must match the one handed to the SMS confirmation screen.
 */
package ru.selvotec.feature_documents_impl.acts.presentation.details.ui

import actions.ActSignViewModel
import app.fragmentresult.ResultLambda
import org.orbitmvi.orbit.viewmodel.observe
import app.di.ProviderHolder10 as ActSignViewModelFactory
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter as DelegatesAdapterBase
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import decoration.OffsetItemDecoration
import delegates.documentActionDelegate
import delegates.documentFieldDelegate
import delegates.documentHeaderDelegate
import app.payment.ui.ItemDiffCallback
import divider.RowDividerItemDecoration
import app.actdetails.HiltFragmentBase as DocumentDetailsBaseFragment
import dialogs.SavedFileDialogs as FileOpener
import actions.ActDetailsState
import actions.NavigatedToArchive
import actions.NavigatedToBack
import actions.NavigatedToCopyKeys
import actions.NavigatedToIdentificationStatus
import actions.NavigatedToSimpleSignConfirmation
import app.actdetails.ActDetailsAction
import app.actdetails.ActDetailsStateCollector
import app.actdetails.ActDetailsUiState
import androidx.lifecycle.ViewModelProvider
import ru.selvotec.feature_documents_impl.acts.presentation.details.ui.ActDetailsUiState.SignButtonState
import app.binding6.ModelWatcher
import modelwatcherdsl.createModelWatcher
import navigation.navigateTo
import navigation.navigateWithArgs
import app.auth3.AuthRepository as Router
import ru.selvotec.core.view.FilledProgressButton
import ru.selvotec.feature_documents_api.domain.model.SignKeyInfo
import ui.binding2.DocumentDetailsBinding as FragmentDocumentDetailsBinding
import ru.selvotec.feature_user_identification_api.domain.model.IdentificationState
import taxi.caspiy.R
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * Overrides the base fragment's view model accessors and its three navigation hooks, and
 * handleEvent also calls two of those hooks directly.
 */
class ActDetailsFragment : DocumentDetailsBaseFragment(R.layout.fragment_document_details, 0) {

    lateinit var authRepository: Router

    /**
     * Must be assigned before a NavigatedToArchive effect arrives, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var savedFileDialogs: FileOpener

    lateinit var providerHolder: ActSignViewModelFactory

    /**
     * Reassigned on every onViewCreated, so its watch blocks always refer to the current view
     * binding.
     */
    lateinit var modelWatcher: ModelWatcher

    @Suppress("UNCHECKED_CAST")
    private val viewModelDelegate by viewModels<ActSignViewModel>(factoryProducer = ActDetailsAction(this, 3) as () -> ViewModelProvider.Factory)

    /**
     * Binds the fragment's view, so it is only usable while a view exists, between onViewCreated
     * and view destruction.
     */
    val viewBinding by viewBinding(FragmentDocumentDetailsBinding::bind)

    /**
     * Built with the fragment rather than the view, so the adapter and its current items outlive
     * view recreation; delegates are tried in the order listed, and the click lambdas read
     * viewModel only when a row is tapped.
     */
    private val adapter = DelegatesAdapterBase(
        ItemDiffCallback.INSTANCE,
        documentHeaderDelegate(),
        com.google.android.play.core.appupdate.b_2.u(),
        documentFieldDelegate(),
        com.bumptech.glide.c_2.E { viewModel.onFileClick(it) },
        documentActionDelegate { viewModel.onActionClick(it) }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The act is polled until it leaves the employee's signature (ResultLambda 6: ReloadActCoroutine).
        @Suppress("UNCHECKED_CAST")
        setFragmentResultListener("ACT_SIMPLE_SIGN_CONFIRMATION_NEED_REFRESH_KEY", ResultLambda(6, this) as (String, Bundle) -> Unit)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val signButton: FilledProgressButton = viewBinding.btnDocumentDetailsSign
        com.bumptech.glide.c_2.e(signButton, viewModel::onSignClick)
        val refreshLayout: SwipeRefreshLayout = viewBinding.srlDocumentDetails
        // A pull starts the spinner by itself; only the isRefreshing watcher below turns it off
        // again.
        refreshLayout.setOnRefreshListener(viewModel::onRefresh)
        val toolbar: Toolbar = viewBinding.toolbarDocumentDetails
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.setTitle(R.string.act_details_title)
        toolbar.setNavigationOnClickListener { navController.navigateUp() }
        val recyclerView: RecyclerView = viewBinding.rvDocumentDetails
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        // The lambda reads the sign button's height each time it is called, so it sees the
        // laid-out height rather than the 0 a view has before layout.
        recyclerView.addItemDecoration(OffsetItemDecoration(2) { viewBinding.btnDocumentDetailsSign.height })
        // The !! throws NullPointerException if the divider drawable cannot be loaded; the row
        // lookup below indexes adapter.items directly, so positions must lie inside the current
        // list, and every non-null item qualifies.
        val divider: Drawable =
            ContextCompat.getDrawable(requireContext(), R.drawable.bg_document_details_row_divider)!!
        // Dividers are drawn between rows chosen by the item lookup and the predicate
        recyclerView.addItemDecoration(
            RowDividerItemDecoration(
                divider,
                { position -> adapter.items[position] },
                { item -> item != null }
            )
        )
        modelWatcher = createModelWatcher {
            watch(ActDetailsUiState::items) { adapter.items = it }
            watch(ActDetailsUiState::isRefreshing) { viewBinding.srlDocumentDetails.isRefreshing = it }
            // The list is hidden for as long as isLoading is true.
            watch(ActDetailsUiState::isLoading) { viewBinding.rvDocumentDetails.isVisible = !it }
            // NONE hides the button, ACTIVE shows it enabled, and SIGNING shows it but disabled.
            watch(ActDetailsUiState::signButtonState) {
                viewBinding.btnDocumentDetailsSign.isVisible = it != SignButtonState.NONE
                viewBinding.btnDocumentDetailsSign.isEnabled = it == SignButtonState.ACTIVE
            }
            // While the archive downloads, swipe-to-refresh is blocked.
            watch(ActDetailsUiState::isLightLoading) { viewBinding.srlDocumentDetails.isEnabled = !it }
        }
        // Subscribes to view model state and events for the view lifecycle
        viewModel.observe(viewLifecycleOwner,
            state = { state: ActDetailsState -> ActDetailsStateCollector(this, null).invoke(state, null) },
            sideEffect = ::handleEvent)
    }

    /**
     * Both accessors return the same delegate, so createViewModel never makes a second instance.
     */
    override fun getViewModel(): ActSignViewModel = viewModelDelegate

    override fun createViewModel(): ActSignViewModel = viewModelDelegate

    /**
     * A getter, so the controller is looked up on every use rather than cached.
     */
    private val navController get() = findNavController()

    @Suppress("UNCHECKED_CAST")
    override fun onItemsLoaded(keys: List<Any?>) {
        navController.navigateWithArgs(
            R.id.action_actDetailsFragment_to_copySignsDialogFragment,
            bundleOf("keys" to (keys as List<SignKeyInfo>).toTypedArray())
        )
    }

    override fun onStateChanged(identificationState: IdentificationState) {
        // The request key is the prefix plus this class's Java name, so it differs from the one
        // PriviToFragment sends.
        navController.navigateWithArgs(
            R.id.action_actDetailsFragment_to_identification_status_graph,
            bundleOf(
                "requestKey" to "requestKey:" + ActDetailsFragment::class.java.name,
                "state" to identificationState
            )
        )
    }

    override fun onClearRequested() {
        navController.navigateTo(R.id.action_actDetailsFragment_to_user_identification_flow)
    }

    /**
     * The view model's one-off effects: after signing the screen closes, an identification still
     * running opens its status, keys to copy open the copy dialog, and a downloaded document is
     * announced with where it was saved.
     */
    private fun handleEvent(event: Any) {
        // Effects of any other type fall through and are ignored, because the when has no else
        // branch.
        when (event) {
            is NavigatedToBack -> navController.navigateUp()
            is NavigatedToIdentificationStatus -> onStateChanged(event.identificationState)
            is NavigatedToCopyKeys -> onItemsLoaded(event.keys)
            is NavigatedToArchive -> savedFileDialogs.showFileSavedDialog()
            // The SMS code screen reports back under the key this screen listens to (onCreate).
            is NavigatedToSimpleSignConfirmation -> navController.navigate(R.id.simpleSignOtpConfirmationFragment, bundleOf(
                "SIMPLE_SIGN_CONFIRMATION_SIGNATURE_ID_KEY" to event.signDocument,
                "SIMPLE_SIGN_CONFIRMATION_REQUEST_KEY_ARG_KEY" to "ACT_SIMPLE_SIGN_CONFIRMATION_NEED_REFRESH_KEY",
            ))
        }
    }
}
