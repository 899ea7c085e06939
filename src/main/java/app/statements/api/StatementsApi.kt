/*
 * Declares the statements HTTP endpoints for Retrofit as suspend functions: listing, reading,
 * creating, rejecting and approving statements under v2 paths, and uploading, downloading and
 * deleting attachments and reading counts under v1 paths. Most calls take an optional include
 * query, which Retrofit leaves off when it is null. Calls returning Items, Item or Data give the
 * parsed body and throw HttpException on a non-2xx status. Download and delete instead return the
 * raw Response, so their callers must check isSuccessful themselves.
 */
package app.statements.api

import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import ru.selvotec.core.data.entity.Data
import ru.selvotec.core.data.entity.Item
import ru.selvotec.core.data.entity.Items
import ru.selvotec.feature_statements_impl.statements.data.model.StatementAttachmentRes
import ru.selvotec.feature_statements_impl.statements.data.model.StatementRejectionReq
import ru.selvotec.feature_statements_impl.statements.data.model.StatementReq
import ru.selvotec.feature_statements_impl.statements.data.model.StatementRes
import ru.selvotec.feature_statements_impl.statements.data.model.StatementsCountsRes

interface StatementsApi {

    /**
     * The four user filters, isSigned and include may be null; Retrofit drops a null query value,
     * so that filter is left off then.
     */
    @GET("/statements/v2/statements")
    suspend fun getStatements(
        @Query("author_id")
        authorId: String?,
        @Query("approver_id")
        approverId: String?,
        @Query("need_approving_by_approver_id")
        needApprovingByApproverId: String?,
        @Query("approving_completed_by_approver_id")
        approvingCompletedByApproverId: String?,
        @Query("is_signed")
        isSigned: Int?,
        @Query("page")
        page: Int,
        @Query("per_page")
        pageSize: Int,
        @Query("include")
        include: String?,
        @Query("order")
        order: String,
    ): Items<StatementRes>

    /**
     * Retrofit URL-encodes the id into the path segment, and relations goes out as the include
     * query.
     */
    @GET("/statements/v2/statements/{id}")
    suspend fun getStatement(
        @Path("id")
        id: String,
        @Query("include")
        relations: String?,
    ): Item<StatementRes>

    /**
     * The configured converter serializes StatementReq as the request body, and the created
     * statement comes back wrapped in Item.
     */
    @POST("/statements/v2/statements")
    suspend fun createStatement(
        @Body
        body: StatementReq,
        @Query("include")
        include: String?,
    ): Item<StatementRes>

    /**
     * Rejects the whole statement: the id goes in the path, and the StatementRejectionReq body
     * carries the rejection.
     */
    @PUT("/statements/v2/statements/{id}/reject")
    suspend fun rejectStatement(
        @Body
        body: StatementRejectionReq,
        @Path("id")
        statementId: String,
        @Query("include")
        include: String?,
    ): Item<StatementRes>

    @PUT("/statements/v2/statements/{statementId}/approval/{approvalId}/approve")
    suspend fun approveStatement(
        @Path("statementId")
        statementId: String,
        @Path("approvalId")
        approvalId: String,
        @Query("include")
        include: String?,
    ): Item<StatementRes>

    /**
     * Unlike rejectStatement, this targets one approval inside the statement and uses the same
     * rejection body type.
     */
    @PUT("/statements/v2/statements/{statementId}/approval/{approvalId}/reject")
    suspend fun rejectApproval(
        @Body
        statementRejectionReq: StatementRejectionReq,
        @Path("statementId")
        statementId: String,
        @Path("approvalId")
        approvalId: String,
        @Query("include")
        include: String?,
    ): Item<StatementRes>

    @Multipart
    @POST("/statements/v1/statements/{statementId}/attachments")
    suspend fun uploadAttachment(
        @Part
        attachment: MultipartBody.Part,
        @Path("statementId")
        statementId: String,
        @Query("include")
        include: String?,
    ): Item<StatementAttachmentRes>

    @Streaming
    @GET("/statements/v1/statements/{statementId}/attachments/{attachmentId}/download")
    suspend fun downloadAttachment(
        @Path("statementId")
        statementId: String,
        @Path("attachmentId")
        attachmentId: String,
    ): Response<ResponseBody>

    /**
     * Returns Response<Unit>, so a non-2xx status reaches the caller instead of throwing.
     */
    @DELETE("/statements/v1/statements/{statementId}/attachments/{attachmentId}")
    suspend fun deleteAttachment(
        @Path("statementId")
        statementId: String,
        @Path("attachmentId")
        attachmentId: String,
    ): Response<Unit>

    @GET("/statements/v1/statements/counts")
    suspend fun getStatementsCounts(
        @Query("counter")
        counter: String
    ): Data<StatementsCountsRes>
}
