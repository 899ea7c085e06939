/*
 * Loads one page of statements, ten per page and newest first by created_at. The mapped items are
 * wrapped with the last page number and the total count.
 */
package statements.network

import app.error.MetaInfoWrapper

internal class StatementPageLoader(
    private val deps: StatementsNetworkSourceDependencies,
    private val isPersonalStatement: Boolean?,
    private val statementsRole: String?,
    private val searchQuery: String?,
    private val statementStatusFilter: String?,
    private val agentFilter: String?,
    private val page: Int,
) {
    suspend operator fun invoke(): MetaInfoWrapper {
        val res = deps.api.getStatements(
            statementsRole,
            searchQuery,
            statementStatusFilter,
            agentFilter,
            isPersonalStatement?.let { if (it) 1 else 0 },
            page,
            10,
            null,
            "-created_at"
        )
        val data = (res.items ?: emptyList())
            .map {
                deps.netMapper.map(it)
            }
        // Missing meta, lastPage or total throws NullPointerException, while missing items only
        // give an empty list.
        val meta = res.meta!!
        return MetaInfoWrapper(
            meta.lastPage!!,
            meta.total!!,
            data
        )
    }
}
