/*
 * Requests a simple-sign token for a confirmation type and turns the reply into a
 * ConfirmationResult: Success with the token and its code length, or Timeout when the server
 * answers HTTP 498. Any other HTTP error is rethrown to the caller.
 */
package app.simplesign.repository

import app.auth3.AuthRepository
import retrofit2.HttpException as ApiException
import app.simplesign.api.SimpleSignApi
import ru.selvotec.feature_documents_impl.simplesign.data.model.SimpleSignConfirmationTypeReq
import ru.selvotec.feature_documents_impl.simplesign.domain.model.SimpleSignConfirmationType
import sign.confirmation.ConfirmationResult
import sign.confirmation.SimpleSignConfirmationModel
import sign.confirmation.Success
import sign.confirmation.Timeout

internal class SimpleSignConfirmationRepository(
    val api: SimpleSignApi,
    private val mapper: AuthRepository
) {

    suspend fun confirm(type: SimpleSignConfirmationType): ConfirmationResult {
        return try {
            // Only the item of the response is read; type.type is wrapped in the request DTO.
            val resp = api.requestSignToken(SimpleSignConfirmationTypeReq(type.type)).item
            Success(SimpleSignConfirmationModel(resp.token, resp.codeLength))
        } catch (t: ApiException) {
            if (t.code() == 498) {
                Timeout.INSTANCE
            } else {
                throw t
            }
        }
    }
}
