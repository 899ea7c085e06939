package ru.selvotec.feature_documents_impl.documents.presentation.details.ui

import adapters.dsl.ItemDelegateWrapper
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.actdetails.HiltFragmentBase
import app.binding6.ModelWatcher
import app.document.DocumentDetailsState
import app.documents.details.DocumentDetailsStateCollector
import app.payment.ui.ItemDiffCallback
import by.kirich1409.viewbindingdelegate.viewBinding
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import delegates.documentActionDelegate
import delegates.documentFieldDelegate
import delegates.documentHeaderDelegate
import documents.ui.DocumentDelegateFactory
import documents.ui.DocumentItemFilter
import documents.ui.DocumentViewHolderFactory
import watcherbuilder.ModelWatcherBuilder
import org.orbitmvi.orbit.viewmodel.observe
import ui.binding2.DocumentDetailsBinding
import app.di.ProviderHolder14
import actions.NavigatedToArchive
import app.document.NavigatedToCopyKeys
import app.document.NavigatedToDocumentClosed
import app.document.HomeAction
import app.document.launchLegacyStorage
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import dialogs.StoragePermissionCoroutine
import org.orbitmvi.orbit.syntax.simple.intent
import app.document.NavigatedToIdentificationStatus
import app.document.NavigatedToSignatureRequest
import app.document.NavigatedToSignatureStatus
import app.document.NavigatedToSimpleSignConfirmation
import app.document.SignDocumentViewModel
import app.document.reset
import app.documents.details.DocumentDetailsActions
import app.documents.details.DocumentDetailsBinder
import app.documents.details.DocumentDetailsConstants
import app.documents.details.ItemsProperty
import app.documents.details.LightLoadingProperty
import app.documents.details.LoadingProperty
import app.documents.details.RefreshingProperty
import app.documents.details.RejectButtonVisibleProperty
import app.documents.details.ResultListenerRegistrar
import app.documents.details.SignButtonStateProperty
import dialogs.SavedFileDialogs
import ru.selvotec.feature_documents_api.domain.model.SignDocument
import ru.selvotec.feature_documents_api.domain.model.SignKeyInfo
import ru.selvotec.feature_user_identification_api.domain.model.IdentificationState
import kotlin.reflect.KProperty
import taxi.caspiy.R

/**
 * The document details screen (fragment_document_details): one document to read, sign or reject,
 * over SignDocumentViewModel, which DispatchTask 27 builds from the "document" argument. The base
 * (variant 4) injects the view model's factory (router), the screen's state mapper (mapper) and
 * the saved-file dialogs (keysAdapter).
 */
class DocumentDetailsFragment : HiltFragmentBase(R.layout.fragment_document_details, 4) {

    lateinit var router: ProviderHolder14

    /** The screen's state mapper, which the base creates; DocumentDetailsStateCollector reads it before mapping. */
    lateinit var mapper: DocumentDetailsConstants

    /** Renders each UiState that DocumentDetailsStateCollector maps from the view model's state. */
    lateinit var modelWatcher: ModelWatcher

    val binding by viewBinding(DocumentDetailsBinding::bind)

    /** The rows the collector builds: title, info rows (dates, type, agent), rejections, download, pages. */
    @JvmField
    val adapter = AsyncListDifferDelegationAdapter(
        ItemDiffCallback.INSTANCE,
        documentHeaderDelegate(),
        com.google.android.play.core.appupdate.b_2.u(),
        documentFieldDelegate(),
        ItemDelegateWrapper<Any>(DocumentViewHolderFactory.itemHolderFactory, DocumentItemFilter(0),
            DocumentDelegateFactory.agentDelegate, DocumentDelegateFactory.parentInflater),
        com.bumptech.glide.c_2.E { },
        documentActionDelegate { DocumentDetailsActions(this, 2).invoke() },
    )

    lateinit var keysAdapter: SavedFileDialogs

    private val viewModelDelegate by viewModels<SignDocumentViewModel>(factoryProducer = {
        DocumentDetailsActions(this, 3).invoke() as ViewModelProvider.Factory
    })

    /** The screen's arguments, as DocumentDetailsActions reads the document from them. */
    fun T(): Bundle = requireArguments()

    /** The document as the screen last showed it; the rejection screen is opened with it. */
    private var shownDocument: SignDocument? = null

    /**
     * The SMS signature and the rejection screens report back under these keys, also while this
     * screen's view is gone: the document is loaded again with its new status (ResultListenerRegistrar:
     * 1 after the signature, 0 after the rejection, which also renews the documents' counters).
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFragmentResultListener(SIGNED_KEY, ResultListenerRegistrar(this, 1) as (String, Bundle) -> Unit)
        setFragmentResultListener(REJECTED_KEY, ResultListenerRegistrar(this, 0) as (String, Bundle) -> Unit)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.signButton.setOnClickListener { getViewModel().onSignClick() }
        binding.rejectButton.setOnClickListener {
            findNavController().navigate(R.id.documentRejectionFragment, bundleOf("document" to shownDocument, "requestKey" to REJECTED_KEY))
        }
        binding.toolbar.setNavigationIcon(R.drawable.ic_back)
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        @Suppress("UNCHECKED_CAST")
        modelWatcher = ModelWatcherBuilder().apply {
            watch(RejectButtonVisibleProperty.INSTANCE, DocumentDetailsBinder(this@DocumentDetailsFragment, 0) as (Any?) -> Any?)
            watch(SignButtonStateProperty.INSTANCE, DocumentDetailsBinder(this@DocumentDetailsFragment, 1) as (Any?) -> Any?)
            watch(ItemsProperty.INSTANCE, DocumentDetailsBinder(this@DocumentDetailsFragment, 2) as (Any?) -> Any?)
            watch(RefreshingProperty.INSTANCE, DocumentDetailsBinder(this@DocumentDetailsFragment, 3) as (Any?) -> Any?)
            watch(LoadingProperty.INSTANCE, DocumentDetailsBinder(this@DocumentDetailsFragment, 4) as (Any?) -> Any?)
            watch(LightLoadingProperty.INSTANCE, DocumentDetailsBinder(this@DocumentDetailsFragment, 5) as (Any?) -> Any?)
        }.build()
        getViewModel().observe(viewLifecycleOwner,
            state = { state: DocumentDetailsState ->
                shownDocument = state.signDocument
                DocumentDetailsStateCollector(this, null).invoke(state, null)
            },
            sideEffect = ::handleEvent)
    }

    /**
     * The sign button's outcome: a simple signature asks for the code sent by SMS, keys on the
     * server are offered for copying, an identification under way shows its status, no key at all
     * starts the identification, and a made signature is shown by loading the document again; a
     * downloaded archive is announced with where it was saved (below Android 10 the storage permission is
     * asked first, and the download runs once it is granted); an internal error on signing closes the screen.
     */
    private fun handleEvent(event: Any) {
        when (event) {
            is NavigatedToSimpleSignConfirmation -> findNavController().navigate(R.id.simpleSignOtpConfirmationFragment, bundleOf(
                "SIMPLE_SIGN_CONFIRMATION_SIGNATURE_ID_KEY" to event.signDocument,
                "SIMPLE_SIGN_CONFIRMATION_REQUEST_KEY_ARG_KEY" to SIGNED_KEY,
            ))
            is NavigatedToCopyKeys -> onItemsLoaded(event.keys)
            is NavigatedToIdentificationStatus -> onStateChanged(event.identificationState)
            is NavigatedToSignatureRequest -> onClearRequested()
            is NavigatedToSignatureStatus -> getViewModel().intent { getViewModel().reset(this) }
            is NavigatedToArchive -> keysAdapter.showFileSavedDialog()
            is NavigatedToDocumentClosed -> findNavController().navigateUp()
            is HomeAction -> lifecycleScope.launch {
                StoragePermissionCoroutine(this@DocumentDetailsFragment, keysAdapter) {
                    getViewModel().intent { getViewModel().launchLegacyStorage(this) }
                }()
            }
        }
    }

    override fun getViewModel(): SignDocumentViewModel = viewModelDelegate

    override fun createViewModel(): SignDocumentViewModel = viewModelDelegate

    /** Keys go to the copy dialog as an array, because bundleOf takes typed arrays, not lists. */
    @Suppress("UNCHECKED_CAST")
    override fun onItemsLoaded(keys: List<Any?>) {
        findNavController().navigate(
            R.id.action_documentDetailsFragment_to_copySignsDialogFragment,
            bundleOf("keys" to (keys as List<SignKeyInfo>).toTypedArray()),
        )
    }

    /** The status screen reports back under a request key bound to this fragment class. */
    override fun onStateChanged(identificationState: IdentificationState) {
        findNavController().navigate(
            R.id.action_documentDetailsFragment_to_identification_status_graph,
            bundleOf("requestKey" to "requestKey:" + DocumentDetailsFragment::class.java.name, "state" to identificationState),
        )
    }

    override fun onClearRequested() {
        findNavController().navigate(R.id.action_documentDetailsFragment_to_user_identification_flow)
    }

    companion object {
        private const val SIGNED_KEY = "DOCUMENT_SIMPLE_SIGN_CONFIRMATION_NEED_REFRESH_KEY"
        private const val REJECTED_KEY = "DOCUMENT_REJECTION_NEED_REFRESH_KEY"

        /** The binding's property, as the screen's Java binder and actions name it. */
        @JvmField
        val `$$delegatedProperties`: Array<KProperty<*>> = arrayOf(DocumentDetailsFragment::binding)
    }
}
