package feature.terms.agreement

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import terms.fetchAuthTerms

/**
 * Runs [FetchAuthTermsSuspend] on the IO dispatcher and returns its result.
 */
internal suspend fun clearTermsAction(deps: CompanyTermsDependencies) =
    withContext(Dispatchers.IO) {
        // The result of the call is returned unchanged.
        deps.termsService.fetchAuthTerms()
    }
