package feature.terms.agreement

import app.domain.selection.CompanyConfigModel
import app.domain.selection.CompanySettingsModel
import app.result.DataResult
import company.CompanyRepository
import continuation.SuspendWorker
import profiledomain.ProfileRepository
import ru.selvotec.feature_terms_api.terms.domain.model.AgreementModel
import terms.TermsServiceHolder
import terms.domain.TermsListModel
import terms.domain.TermsModel

/**
 * The terms and agreements of the user and the selected company (PIN screens, terms screens, app
 * info): its requests run the actions of this package and give their results as DataResult.
 */
open class CompanyTermsDependencies(
    val termsService: TermsServiceHolder,
    val profileRepository: ProfileRepository,
    val companyRepository: CompanyRepository,
) : SuspendWorker(), terms.OrbitHost {

    /** True when the selected company has no agreement left to sign. */
    suspend fun checkTermsAccepted(): DataResult<Boolean> =
        safeCall { allAgreementsUnsignedCheck(this, companyRepository.getSelectedCompanyId()) }

    /** True when the given company has no agreement left to sign (the companies list's choice). */
    suspend fun checkTermsAccepted(companyId: Long): DataResult<Boolean> =
        safeCall { allAgreementsUnsignedCheck(this, companyId) }

    /** The same check as the company selection (CompanySelectionResultHandler) calls it. */
    suspend fun allAgreementsUnsigned(companyId: Long): DataResult<Boolean> = checkTermsAccepted(companyId)

    suspend fun getAgreements(companyId: Long?): DataResult<List<AgreementModel>?> =
        safeCall { loadAgreementsAction(this, companyId) }

    /** Drops a signed agreement from the company's agreements. */
    suspend fun removeAgreement(companyId: Long, agreementId: Long): DataResult<Unit> =
        safeCall { filterAgreementsByCurrency(this, companyId, agreementId) }

    override suspend fun getAuthTerms(): DataResult<List<TermsModel>> = safeCall { clearTermsAction(this) }

    suspend fun getAllTerms(): DataResult<TermsListModel> = safeCall { loadTermsAction(this) }

    suspend fun downloadAgreement(agreement: AgreementModel): DataResult<Unit> =
        safeCall { saveAgreement(this, agreement) }
}

/* The actions copy the company settings with named arguments, as a data class is copied. */
internal fun CompanySettingsModel.copy(menu: List<*> = this.menu, config: CompanyConfigModel = this.config) =
    CompanySettingsModel(menu, config)

internal fun CompanyConfigModel.copy(agreements: List<AgreementModel> = this.agreements) =
    CompanyConfigModel(currency, agreements)
