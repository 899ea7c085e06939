/*
 * Builds a create-statement request from the constructor values, sends it, and maps the returned
 * item through the network mapper.
 */
package statements.network

import ru.selvotec.feature_statements_impl.statements.data.model.StatementReq

internal class StatementCreator(
    private val deps: StatementsNetworkSourceDependencies,
    private val substitutionsMap: Map<String, String>,
    private val authorId: String?,
    private val authorType: String?,
    private val fields: String?,
    private val comment: String?,
) {
    suspend operator fun invoke() = deps.api.createStatement(
        StatementReq(
            author = if (authorId != null && authorType != null) StatementReq.AuthorResp(authorId, authorType) else null,
            authorComment = fields?.trim(),
            substitutions = substitutionsMap.map {
                StatementReq.SubstitutionRes(
                    placeholderCode = it.key,
                    value = it.value.trim()
                )
            },
            templateId = checkNotNull(comment)
        ),
        null
    )
        .let {
            deps.netMapper.map(it.item)
        }
}
