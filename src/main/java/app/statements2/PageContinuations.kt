package app.statements2

import balances.fetch.MaskParts
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import statementgroups.StatementGroupsRepository

/*
 * The template loads as the blocks that the sync3 loaders run on the background dispatcher
 * (the decompiler's continuation classes of the functions beside this file).
 */

/** One page of the templates of [linkedTemplateIds] (fetchTemplatesPage). */
class TemplatesPageContinuation(
    private val repository: MaskParts,
    private val linkedTemplateIds: List<*>,
    private val page: Int,
    private val search: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        repository.fetchTemplatesPage(linkedTemplateIds.map { it as String }, page, search)
}

/** The template [templateId] with its placeholders (fetchTemplatePlaceholder). */
class TemplatePlaceholderContinuation(
    private val repository: MaskParts,
    private val templateId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = repository.fetchTemplatePlaceholder(templateId)
}

/** The employee's vacation days with an agent (fetchVacationInfo). */
class VacationInfoContinuation(
    private val repository: services.ServiceWrapper,
    private val employeeId: String,
    private val date: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = repository.fetchVacationInfo(employeeId, date)
}

/** One page of the statement groups (LoadPageCoroutine): loadStatementGroupsPage, the last page and the groups. */
class StatementGroupsPageContinuation(
    private val repository: sign.SignDependencies,
    private val page: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = (repository as StatementGroupsRepository).loadStatementGroupsPage(page)
}
