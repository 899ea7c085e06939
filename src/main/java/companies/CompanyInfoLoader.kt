package companies

import app.analytics3.Identity
import app.resources.CoroutineLaunchers
import companiesapi.CompanyRepository
import profiledomain.ProfileRepository
import ru.selvotec.analytics.PerformanceAnalytics

/**
 * The signed-in user's analytics identity, which IdentityReporter hands to every tracker: the app
 * type (brand or stock build, as WalletApp reports it), the profile's legal form, and the selected
 * company with its type.
 */
class CompanyInfoLoader(
    private val companyRepository: CompanyRepository,
    private val profileRepository: ProfileRepository,
) {
    suspend fun load(): Identity {
        val appType = if (CoroutineLaunchers.isBrandBuild()) PerformanceAnalytics.AppType.BRAND else PerformanceAnalytics.AppType.STOCK
        val legalForm = profileRepository.fetchProfile()?.legalForm?.title.orEmpty()
        return Identity(
            appType.name.lowercase(),
            legalForm,
            companyRepository.getSelectedCompanyId()?.toString(),
            companyRepository.getCompanyType().value,
        )
    }
}
