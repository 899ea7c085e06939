package app.statements2

import balances.fetch.MaskParts

suspend fun MaskParts.fetchTemplatesPage(
    linkedTemplateIds: List<String>,
    page: Int,
    search: String?
): Pair<Int, List<StatementTemplate>> {
    // Template ids are sent as one comma-joined string; an empty list sends an empty string.
    val response = mask.getTemplates(linkedTemplateIds.joinToString(","), page, 10, search, 1)
    val items = response.items.orEmpty().map(words::map)
    // Throws if meta or lastPage is absent.
    return Pair(response.meta!!.lastPage!!, items)
}
