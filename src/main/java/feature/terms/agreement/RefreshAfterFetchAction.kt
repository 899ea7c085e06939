package feature.terms.agreement

import app.network.callbacks.CallbackResponse
import profiledomain.ProfileRepository

/** The company's terms accepted, as LoadCompanyAction hands it to the terms data source's execute. */
class RefreshAfterFetch(private val deps: CompanyTermsDependencies, private val companyId: Long?) : suspend () -> CallbackResponse {
    override suspend fun invoke(): CallbackResponse = refreshAfterFetch(deps, companyId)
}

/** The cached profile, as refreshAfterFetch clears it. */
internal val ProfileRepository.cache: ProfileCache get() = ProfileCache(this)

internal class ProfileCache(private val repository: ProfileRepository) {
    fun clear() = repository.clearCache()
}
