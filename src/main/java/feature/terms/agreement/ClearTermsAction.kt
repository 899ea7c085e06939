package feature.terms.agreement

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import terms.FetchAuthTermsSuspend

/**
 * Runs [FetchAuthTermsSuspend] on the IO dispatcher and returns its result.
 */
internal suspend fun clearTermsAction(deps: CompanyTermsDependencies) =
    withContext(Dispatchers.IO) {
        // The deps parameter is unused; the result of the call is returned unchanged.
        terms.FetchAuthTermsSuspend()
    }
