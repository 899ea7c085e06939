package feature.terms.agreement

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import terms.FetchAllTermsSuspend

/**
 * Fetches all terms on the IO dispatcher and returns the result.
 */
internal suspend fun loadTermsAction(deps: CompanyTermsDependencies) =
    withContext(Dispatchers.IO) {
        // The deps parameter is unused here; the call takes no arguments.
        terms.FetchAllTermsSuspend()
    }
