package app.statements2

import balances.fetch.MaskParts

suspend fun MaskParts.fetchTemplatePlaceholder(templateId: String): StatementTemplate {
    // Requests the template with the "placeholders" option and maps only the single returned item.
    val response = mask.getTemplate(templateId, "placeholders")
    return words.map(response.item)
}
