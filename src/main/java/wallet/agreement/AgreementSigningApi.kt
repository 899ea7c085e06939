/*
 * Retrofit declaration of one suspending POST that signs an agreement for the company given as the
 * company_id query parameter, sending the request object as the body and returning nothing.
 */
package wallet.agreement

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query
import ru.selvotec.feature_agreement_impl.data.AgreementSigningReq

internal interface AgreementSigningApi {

    @POST("wallet/documents/sign_agreement")
    suspend fun signAgreement(
        @Query("company_id") companyId: Long,
        @Body agreementSigningReq: AgreementSigningReq,
    )
}
