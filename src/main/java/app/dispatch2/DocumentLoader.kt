/*
 * Fetches one document by id from the API and maps it through the documents store into a
 * SignDocument.
 */
package app.dispatch2

import ru.selvotec.feature_documents_api.domain.model.SignDocument

class DocumentLoader(
    private val repository: SigningInfoRepository,
    private val id: String
){
    suspend operator fun invoke(): SignDocument {
        val response = repository.api.getDocument(id, true)
            .item

        val mappedResponse = repository.documentsStore.mapDocument(response)
        return mappedResponse
    }
}
