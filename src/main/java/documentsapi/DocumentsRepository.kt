package documentsapi

import ru.selvotec.feature_documents_api.domain.model.SignDocument

/** The documents that the document actions (DocumentIdLoad, DocumentIdFetch) read by id. */
interface DocumentsRepository {
    suspend fun loadDocument(id: String): SignDocument
}
