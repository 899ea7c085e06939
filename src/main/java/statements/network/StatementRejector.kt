/*
 * Rejects a statement, sending its id in the request body with the fields but no comment. The
 * returned item is mapped through the network mapper.
 */
package statements.network

import ru.selvotec.feature_statements_impl.statements.data.model.StatementRejectionReq

internal class StatementRejector(
    private val deps: StatementsNetworkSourceDependencies,
    private val statementId: String,
    private val fields: String,
) {
    suspend operator fun invoke() = deps.api.rejectStatement(
        StatementRejectionReq(statementId),
        fields,
        null
    )
        .let {
            deps.netMapper.map(it.item)
        }
}
