package statements.presentation

/** A search of the statement templates by [searchTerm], as TemplateSearchContinuation posts it. */
data class TemplateSearchEffect(val searchTerm: String)
