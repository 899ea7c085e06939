package terms

import app.result.DataResult
import terms.domain.TermsModel

/**
 * The terms interactor as the terms screens hold it; feature.terms.agreement.CompanyTermsDependencies
 * implements it.
 */
interface OrbitHost {
    /** The terms the user accepts on sign-in. */
    suspend fun getAuthTerms(): DataResult<List<TermsModel>>
}
