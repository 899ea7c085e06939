package feature.terms.agreement

import app.format.loadTerms
import ru.selvotec.feature_terms_api.terms.domain.model.AgreementModel

/**
 * Returns the agreements of the terms snapshot loaded for [currencyId].
 */
internal suspend fun loadAgreementsAction(
    deps: CompanyTermsDependencies,
    currencyId: Long?
): List<AgreementModel>? {
    // The id passed as currencyId is used as the id for loadTerms.
    val snapshot = deps.companyRepository.loadTerms(id = currencyId)
    // The result type allows null, but no null check is made here.
    return snapshot.config.agreements
}
