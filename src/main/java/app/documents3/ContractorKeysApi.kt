/*
 * Retrofit endpoints for contractor keys: read the current key, check which ids may be copied,
 * upload a public key, copy a key, and send or reject a signature made on the client with GPG.
 */
package app.documents3

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import ru.selvotec.core.data.entity.Data
import ru.selvotec.core.data.entity.Item
import ru.selvotec.feature_documents_impl.documents.data.model.ContractorKeyRes
import ru.selvotec.feature_documents_impl.documents.data.model.DocumentSignatureReq
import ru.selvotec.feature_documents_impl.documents.data.model.SignatureRejectReq
import ru.selvotec.feature_documents_impl.documents.data.model.UploadContractorPublicKeyReq

interface ContractorKeysApi {

    /**
     * Wrapped in Response, so a non-2xx status comes back for inspection instead of being thrown,
     * as it is for the other calls.
     */
    @GET("/documents/v1/contractors/keys/current")
    suspend fun getCurrentKey(): Response<Item<ContractorKeyRes>>

    /**
     * All ids travel as one id query value; the answer maps Long ids to Boolean copy flags.
     */
    @GET("/documents/v1/contractors/keys/can-copy")
    suspend fun canCopyKeys(@Query("id") ids: String): Data<Map<Long, Boolean>>

    @POST("/documents/v1/contractors/keys")
    suspend fun uploadPublicKey(@Body body: UploadContractorPublicKeyReq): Item<ContractorKeyRes>

    @POST("/documents/v1/contractors/keys/{id}/copy")
    suspend fun copyKey(@Path("id") keyId: Long): Item<ContractorKeyRes>

    @PUT("/documents/v2/signatures/{id}/sign-on-client/gpg")
    suspend fun signOnClientGpg(@Path("id") signatureId: String, @Body body: DocumentSignatureReq)

    @PUT("/documents/v2/signatures/{id}/reject")
    suspend fun rejectSignature(@Path("id") signatureId: String, @Body signatureRejectReq: SignatureRejectReq)
}
