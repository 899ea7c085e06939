/*
 * Declares Retrofit suspend calls for simple signing: requesting a confirmation token, and signing
 * a signature on the server.
 */
package app.simplesign.api

import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import ru.selvotec.core.data.entity.Item
import ru.selvotec.feature_documents_impl.simplesign.data.model.SimpleSignConfirmationResp
import ru.selvotec.feature_documents_impl.simplesign.data.model.SimpleSignConfirmationTypeReq
import ru.selvotec.feature_documents_impl.simplesign.data.model.SimpleSignReq

internal interface SimpleSignApi {

    /**
     * Sends the chosen confirmation type as the body and returns the response wrapped in Item.
     */
    @POST("/documents/v1/simple/current/token")
    suspend fun requestSignToken(
        @Body confirmationTypeReq: SimpleSignConfirmationTypeReq,
    ): Item<SimpleSignConfirmationResp>

    /**
     * Substitutes signatureId into {id}; with no return type, the caller sees only completion or a
     * thrown error.
     */
    @PATCH("/documents/v2/signatures/{id}/sign-on-server/simple")
    suspend fun signOnServer(
        @Path("id") signatureId: String,
        @Body simpleSignReq: SimpleSignReq,
    )

}
