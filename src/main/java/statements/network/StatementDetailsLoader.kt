/*
 * Sends an approve call for one statement with the given fields and maps the returned item through
 * the network mapper.
 */
package statements.network

internal class StatementDetailsLoader(
    private val deps: StatementsNetworkSourceDependencies,
    private val statementId: String,
    private val fields: String,
) {
    suspend operator fun invoke() = deps.api.approveStatement(statementId, fields, null)
        .let {
            deps.netMapper.map(it.item)
        }
}
