/*
 * Fetches all terms and maps the response data into a TermsListModel.
 */
package terms

import terms.domain.TermsListModel

suspend fun TermsServiceHolder.fetchAllTerms(): TermsListModel{
        return mapper.map(crudService.fetchAllTerms().data)
    }
