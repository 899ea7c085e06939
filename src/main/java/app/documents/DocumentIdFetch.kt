/*
 * Suspending function that loads one document by its id from the holder's documents repository and
 * returns it untyped.
 */
package app.documents

import documentsapi.DocumentsRepository

class DocumentIdFetch(
    private val repository: BalanceRepository,
    private val id: String
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val delegate = repository.repository as DocumentsRepository
        val document = delegate.loadDocument(id)
        return document
    }
}
