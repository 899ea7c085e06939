/*
 * Retrofit endpoints for the current Astral token: read it, create it, activate it with a request
 * body, and have the server sign a signature through Astral.
 */
package app.documents3

import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import ru.selvotec.core.data.entity.Item
import ru.selvotec.feature_documents_impl.documents.data.model.AstralTokenActivationReq
import ru.selvotec.feature_documents_impl.documents.data.model.AstralTokenActivationRes

interface AstralTokenApi {

    @GET("/documents/v1/astral/current/token")
    suspend fun getAstralToken(): Item<AstralTokenActivationRes>

    /**
     * Returns the raw body unparsed; it shares its path with the GET above and differs only by
     * method.
     */
    @POST("/documents/v1/astral/current/token")
    suspend fun createAstralToken(): ResponseBody

    @POST("/documents/v1/astral/current/token/activate")
    suspend fun activateAstralToken(@Body body: AstralTokenActivationReq): Item<AstralTokenActivationRes>

    @PUT("/documents/v2/signatures/{id}/sign-on-server/astral")
    suspend fun signOnAstral(@Path("id") signatureId: String): ResponseBody
}
