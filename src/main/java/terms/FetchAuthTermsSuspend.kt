/*
 * Fetches the authentication terms and builds a TermsModel from each one's title, url and
 * signedAt.
 */
package terms

import terms.domain.TermsModel

suspend fun TermsServiceHolder.fetchAuthTerms(): List<TermsModel>{
        return crudService.fetchAuthTerms().terms.map { TermsModel(it.title, it.url, it.signedAt) }
    }
