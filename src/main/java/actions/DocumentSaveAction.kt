/*
 * Uploads the given signed document through DocumentViewModel when it is not null; a null document
 * does nothing.
 */
package actions

import app.context.ContextProvider
import ru.selvotec.feature_documents_api.domain.model.SignDocument

class DocumentSaveAction(private val document: SignDocument?, private val viewModel: DocumentViewModel, private val stateHolder: ContextProvider) {
    suspend operator fun invoke() {
        document?.let { DocumentViewModel.uploadSignedDocument(stateHolder, it, viewModel) }
    }
}
