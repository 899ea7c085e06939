/*
 * Fetches one template by id, asking for "placeholders", and maps the returned item into a
 * template model. The mask and words fields are cast to the API and mapper types, so a mismatch
 * throws a ClassCastException.
 */
package app.statements2

import balances.fetch.MaskParts
import ru.selvotec.feature_statements_impl.statementtemplates.domain.model.TemplateModel as StatementTemplate
import statements.api.TemplatesApi
import statements.mapping.TemplateMapper

suspend fun MaskParts.fetchTemplatePlaceholder(templateId: String): StatementTemplate {
    val response = (mask as TemplatesApi).getTemplate(templateId, "placeholders")
    return (words as TemplateMapper).map(response.item)
}
