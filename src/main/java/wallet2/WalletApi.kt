/*
 * Retrofit interface for the wallet endpoints: GET wallet/companies lists companies, and GET
 * wallet returns one company's settings. A null companyId drops company_id from the query, and the
 * agreement flag is sent as an integer.
 */
package wallet2

import retrofit2.http.GET as ApiPath
import retrofit2.http.Query as QueryParam
import ru.selvotec.core.data.entity.Data
import ru.selvotec.core.data.entity.Items
import ru.selvotec.feature_companies_impl.companies.data.model.CompanyResp
import ru.selvotec.feature_companies_impl.companies.data.model.CompanySettingsResp

interface WalletApi {

    @ApiPath("wallet/companies")
    suspend fun fetchCompanies(): Items<CompanyResp>

    @ApiPath("wallet")
    suspend fun fetchCompanySettings(
        @QueryParam("company_id") companyId: Long?,
        @QueryParam("is_show_agreement") shouldShowAgreement: Int,
    ): Data<CompanySettingsResp>
}
