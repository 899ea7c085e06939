package feature.terms.agreement

import app.format.loadTerms

/**
 * True when every agreement in the loaded terms snapshot has `signedAt` set; also true when there
 * are no agreements.
 */
internal suspend fun allAgreementsUnsignedCheck(deps: CompanyTermsDependencies, companyId: Long?): Boolean {
    val settings = deps.companyRepository.loadTerms(id = companyId)
    // An empty agreement list makes all return true, so no agreements counts as every one signed.
    return settings.config.agreements.all { it.signedAt != null }
}
