/*
 * Retrofit endpoints for signable documents: a paged, filterable list, a single document, a
 * streamed preview download, and sign counts for a given state.
 */
package app.documents3

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import ru.selvotec.core.data.entity.Data
import ru.selvotec.core.data.entity.Item
import ru.selvotec.core.data.entity.Items
import ru.selvotec.feature_documents_impl.documents.data.model.DocumentsInfoResp
import ru.selvotec.feature_documents_impl.documents.data.model.SignDocumentRes

interface DocumentsApi {

    /**
     * With no leading slash, Retrofit resolves this path relative to the base URL's path, unlike
     * the slash-prefixed endpoints, which resolve from the host root.
     */
    @GET("documents/v2/documents")
    suspend fun getDocuments(
        @Query("page") page: Int,
        @Query("employee_id") employeeId: Long? = null,
        @Query("signed_by_employee_id") signedByEmployeeId: Long? = null,
        @Query("rejected_by_employee_id") rejectedByEmployeeId: Long? = null,
        @Query("is_signed_by_employee") isSignedByEmployee: Int? = null,
        @Query("is_signed_by_manager") isSignedByManager: Int? = null,
        @Query("need_sign_by_employee_id") needToSignByEmployeeId: Long? = null,
        @Query("manager_id") managerId: Long? = null,
        @Query("with_abilities") withAbilities: Boolean = true
    ): Items<SignDocumentRes>

    @GET("documents/v2/documents/{id}")
    suspend fun getDocument(
        @Path("id") documentId: String,
        @Query("with_abilities") withAbilities: Boolean = true
    ): Item<SignDocumentRes>

    /**
     * Streaming leaves the preview body unbuffered, so the caller must read and close it; Response
     * also exposes the status.
     */
    @Streaming
    @GET("/documents/v2/documents/{id}/preview/download")
    suspend fun downloadPreview(@Path("id") id: String): Response<ResponseBody>

    @GET("/documents/v1/contractors/signs/counts")
    suspend fun getSignsCounts(@Query("state") state: String): Data<DocumentsInfoResp>
}
