package feature.terms.agreement

import app.network.callbacks.CallbackResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import terms.loadItem

/**
 * Loads the item for [companyId] on the IO dispatcher, then clears the profile cache when the
 * response's status asks for a reset.
 */
internal suspend fun refreshAfterFetch(deps: CompanyTermsDependencies, companyId: Long?): CallbackResponse {
    // The load runs on the IO dispatcher; the cache clear and return happen back in the caller's
    // context.
    val response = withContext(Dispatchers.IO) {
        deps.termsService.loadItem(companyId)
    }
    // The profile cache is cleared only after the load finishes, and only when the returned status
    // asks for a reset.
    if (response.status.requiresReset) {
        deps.profileRepository.cache.clear()
    }
    return response
}
