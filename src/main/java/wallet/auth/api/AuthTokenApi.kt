/*
 * Holds a single PATCH call on wallet/auth/token whose reply is parsed as AuthCredentialsResp.
 */
package wallet.auth.api

import retrofit2.http.PATCH
import ru.selvotec.feature_auth_impl.auth.data.model.AuthCredentialsResp

/**
 * API аутентификации
 */
interface AuthTokenApi {
    @PATCH("wallet/auth/token")
    suspend fun logout(): AuthCredentialsResp
}
