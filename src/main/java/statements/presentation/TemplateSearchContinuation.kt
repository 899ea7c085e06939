/*
 * Posts a template search side effect for the term and ignores blank terms.
 */
package statements.presentation

import app.context.ContextProvider

private suspend fun ContextProvider.TemplateSearchContinuation(searchTerm: String) {
    if (searchTerm.isBlank())
        return
    postSideEffect(TemplateSearchEffect(searchTerm))
}
