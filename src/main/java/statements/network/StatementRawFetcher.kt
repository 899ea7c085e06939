/*
 * Deletes one file attachment from a statement and returns the API result unmapped.
 */
package statements.network

internal class StatementRawFetcher(
    private val deps: StatementsNetworkSourceDependencies,
    private val statementId: String,
    private val fileId: String,
) {
    suspend operator fun invoke() = deps.api.deleteAttachment(statementId, fileId)
}
