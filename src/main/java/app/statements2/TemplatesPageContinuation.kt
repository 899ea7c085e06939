/*
 * Fetches one page of templates limited to the linked template ids, with optional search text.
 * Each item is mapped through the mapper cast from words, and the last page number is returned
 * alongside the page.
 */
package app.statements2

import balances.fetch.MaskParts
import ru.selvotec.feature_statements_impl.statementtemplates.domain.model.TemplateModel as StatementTemplate
import statements.api.TemplatesApi
import statements.mapping.TemplateMapper

suspend fun MaskParts.fetchTemplatesPage(
    linkedTemplateIds: List<String>,
    page: Int,
    search: String?
): Pair<Int, List<StatementTemplate>> {
    // The ids are sent as one comma-separated string, so ["a", "b"] becomes "a,b".
    val response = (mask as TemplatesApi).getTemplates(linkedTemplateIds.joinToString(","), page, 10, search, 1)
    val items = response.items.orEmpty().map((words as TemplateMapper)::map)
    // Throws if meta or lastPage is missing.
    return Pair(response.meta!!.lastPage!!, items)
}
