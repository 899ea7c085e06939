package feature.terms.agreement

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import terms.fetchAllTerms

/**
 * Fetches all terms on the IO dispatcher and returns the result.
 */
internal suspend fun loadTermsAction(deps: CompanyTermsDependencies) =
    withContext(Dispatchers.IO) {
        // The call takes no arguments.
        deps.termsService.fetchAllTerms()
    }
