package app.documents

import documentsapi.DocumentsRepository
import ru.selvotec.feature_documents_api.domain.model.SignDocument

class SignDocumentRequest(
    private val repository: BalanceRepository,
    private val document: SignDocument
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        // The cast throws unless the repository holds a SigningRepository, and the result is
        // returned untyped.
        val delegate = repository.repository as SigningRepository
        return delegate.signDocument(document)
    }
}
