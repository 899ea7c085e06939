package companies

import app.analytics3.Identity
import app.resources.CoroutineLaunchers
import companiesapi.CompanyRepository
import profiledomain.ProfileRepository

/**
 * Loads the identity that IdentityReporter tells the analytics trackers (binding 53): the build's
 * app type, the profile's legal form, and the selected company with its type.
 */
class CompanyInfoLoader(
    private val companies: CompanyRepository,
    private val profiles: ProfileRepository,
) {
    suspend fun load(): Identity {
        val profile = profiles.loadProfile(forceRefresh = false)
        return Identity(
            if (CoroutineLaunchers.isBrandBuild()) "brand" else "stock",
            profile?.legalForm?.title.orEmpty(),
            companies.getSelectedCompanyId()?.toString(),
            companies.getCompanyType().value,
        )
    }
}
