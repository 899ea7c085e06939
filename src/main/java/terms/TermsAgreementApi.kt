package terms

import okhttp3.ResponseBody
import retrofit2.Response
import app.network.callbacks.CallbackResponse
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Path
import retrofit2.http.Streaming
import ru.selvotec.core.data.entity.Data
import ru.selvotec.feature_terms_impl.terms.data.model.AllTermsResp
import ru.selvotec.feature_terms_impl.terms.data.model.AuthTermsResp

/**
 * The terms of use and the company's agreements (the app info screen), the terms shown at sign-in,
 * and an agreement's file. The code names no paths for them; these follow the other wallet pages.
 */
interface TermsAgreementApi {

    @GET("wallet/terms")
    suspend fun fetchAllTerms(): Data<AllTermsResp>

    @GET("wallet/auth/terms")
    suspend fun fetchAuthTerms(): AuthTermsResp

    /** A company's terms accepted without a signature (a company that is not a taxi fleet). */
    @POST("wallet/terms/accept")
    suspend fun loadItem(@Query("company_id") companyId: Long?): CallbackResponse

    @Streaming
    @GET("wallet/agreements/{agreement_id}/file")
    suspend fun findFile(@Path("agreement_id") id: Long): Response<ResponseBody>
}
