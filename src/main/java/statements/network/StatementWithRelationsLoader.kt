/*
 * Fetches one statement with its substitutions, abilities, agent, group and approval stages, then
 * maps the returned item through the network mapper.
 */
package statements.network

internal class StatementWithRelationsLoader(
    private val deps: StatementsNetworkSourceDependencies,
    private val statementId: String,
) {
    suspend operator fun invoke() =
        deps.api.getStatement(
            id = statementId,
            relations = "substitutions,abilities,agent,group,approval_stages",
        )
            .let {
                deps.netMapper.map(it.item)
            }
}
