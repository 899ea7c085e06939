/*
 * Rejects an approval of a statement, sending the statement id in the request body along with the
 * fields and the comment. The returned item is mapped through the network mapper.
 */
package statements.network

import ru.selvotec.feature_statements_impl.statements.data.model.StatementRejectionReq

internal class StatementRejectWithReason(
    private val deps: StatementsNetworkSourceDependencies,
    private val statementId: String,
    private val fields: String,
    private val comment: String,
) {
    suspend operator fun invoke() = deps.api.rejectApproval(
        StatementRejectionReq(statementId),
        fields,
        comment,
        null
    )
        .let {
            deps.netMapper.map(it.item)
        }
}
