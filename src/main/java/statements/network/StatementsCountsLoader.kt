/*
 * Requests, in one call, the counts of statements that need my signing and my approving, and
 * copies both from the response data into a StatementsCountsModel.
 */
package statements.network

import ru.selvotec.feature_statements_impl.statements.domain.model.StatementsCountsModel

internal class StatementsCountsLoader(
    private val deps: StatementsNetworkSourceDependencies,
) {
    suspend operator fun invoke() = deps.api.getStatementsCounts("need_my_signing,need_my_approving")
        .data.run {
            StatementsCountsModel(
                awaitingSigningCount = needMySigning,
                awaitingApproveCount = needMyApproving
            )
        }

}
