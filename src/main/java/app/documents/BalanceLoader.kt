/*
 * Suspending function that returns the held documents repository's balance, asking for a refresh
 * when forceRefresh is set.
 */
package app.documents

import documentsapi.DocumentsRepository

class BalanceLoader(
    private val repository: BalanceRepository,
    private val forceRefresh: Boolean
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        // Throws ClassCastException unless the holder was built with a DocumentsRepository.
        val delegate = repository.repository as DocumentsRepository

        val balance = delegate.balance(forceRefresh)
        return balance
    }
}
