/*
 * Declares suspend HTTP calls for identification requests: a paged list, one request by id, a
 * multipart upload of verification data, and approval of a request with a result body. Retrofit
 * builds the implementation from these annotations.
 */
package app.identification.api

import retrofit2.http.Body as ApiBody
import retrofit2.http.GET as ApiGet
import retrofit2.http.Multipart as ApiMultipart
import retrofit2.http.Part as ApiPart
import retrofit2.http.Path as ApiPathParam
import retrofit2.http.POST as ApiPost
import retrofit2.http.PUT as ApiPut
import retrofit2.http.Query as ApiQuery
import ru.selvotec.core.data.entity.Item
import ru.selvotec.core.data.entity.Items
import ru.selvotec.feature_user_identification_impl.data.IdentificationResultReq
import ru.selvotec.feature_user_identification_impl.data.model.IdentificationRequestRes
import okhttp3.MultipartBody.Part as UploadPart

internal interface IdentificationApi {

    /**
     * Every query parameter except is_completed is non-null, so each call sends all of them;
     * passing null for completed leaves is_completed out of the query.
     */
    @ApiGet("/identification/v1/identification-requests")
    suspend fun getRequests(
        @ApiQuery("is_completed") completed: Int?,
        @ApiQuery("page") page: Int,
        @ApiQuery("per_page") perPage: Int,
        @ApiQuery("view") view: String,
        @ApiQuery("order") orderBy: String,
        @ApiQuery("is_last_for_contractor") isLastForContractor: Int,
        @ApiQuery("device_key") deviceKey: String,
    ): Items<IdentificationRequestRes>

    @ApiGet("/identification/v1/identification-requests/{id}")
    suspend fun getRequest(
        @ApiPathParam("id") requestId: Long,
        @ApiQuery("view") view: String,
    ): Item<IdentificationRequestRes>

    /**
     * Each list entry is sent as its own form part. There is no response body, so success shows
     * only as the call returning without throwing.
     */
    @ApiMultipart
    @ApiPost("/identification/v1/identification-requests/verified")
    suspend fun uploadVerification(
        @ApiPart parts: List<UploadPart>
    )

    @ApiPut("/identification/v1/identification-requests/{id}/approve")
    suspend fun approveRequest(
        @ApiPathParam("id") identificationRequestId: Long,
        @ApiBody identificationResultReq: IdentificationResultReq
    ): Item<IdentificationRequestRes>
}
