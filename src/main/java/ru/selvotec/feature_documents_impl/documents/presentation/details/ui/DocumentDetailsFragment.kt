package ru.selvotec.feature_documents_impl.documents.presentation.details.ui

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.actdetails.HiltFragmentBase
import app.di.ProviderHolder14
import app.document.SignDocumentViewModel
import app.documents.details.DocumentDetailsConstants
import app.migration.BadgeUtils
import app.payment.ui.ViewModelFactory
import app.startup4.DispatchTask
import dialogs.SavedFileDialogs
import ru.selvotec.feature_documents_api.domain.model.SignDocument
import ru.selvotec.feature_documents_api.domain.model.SignKeyInfo
import ru.selvotec.feature_user_identification_api.domain.model.IdentificationState
import taxi.caspiy.R

/**
 * The document details screen (fragment_document_details): one document to read, sign or reject,
 * over SignDocumentViewModel, which DispatchTask 27 builds from the "document" argument. The base
 * (variant 4) injects the view model's factory (router), the screen's constants (presenter) and
 * the saved-file dialogs (keysAdapter).
 */
class DocumentDetailsFragment : HiltFragmentBase(R.layout.fragment_document_details, 4) {

    lateinit var router: ProviderHolder14

    lateinit var presenter: DocumentDetailsConstants

    lateinit var keysAdapter: SavedFileDialogs

    @Suppress("UNCHECKED_CAST")
    private val viewModelDelegate by viewModels<SignDocumentViewModel>(factoryProducer = {
        val document = BadgeUtils.getParcelableCompat(requireArguments(), "document", SignDocument::class.java)
        ViewModelFactory(DispatchTask(this, 27, document) as () -> ViewModel) as ViewModelProvider.Factory
    })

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
}
