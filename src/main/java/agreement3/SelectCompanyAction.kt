/*
 * Signs a taxi-type viewModel.company straight away; for any other company, it posts the query as
 * a SessionHolder side effect unless the query is blank.
 */
package agreement3

import agreement3.OpenLinkEffect as SessionHolder
import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import ru.selvotec.feature_companies_api.companies.domain.model.CompanyModel

class SelectCompanyAction(
    private val viewModel: AgreementSigningViewModel,
    private val query: String
) {

    suspend operator fun invoke(scope: ContextProvider) {
        val company = viewModel.company

        if (company.companyType.id == CompanyModel.CompanyTypeModel.Id.TAXI) {
            viewModel.signAgreement(scope, null)
            return
        }

        // Checked after the taxi test, so a taxi company is signed even with a blank query.
        if (query.isBlank()) {
            return
        }

        scope.postSideEffect(
            SessionHolder(query)
        )
    }
}
