package app.auth.interceptor

import app.data.auth.SignOutUseCase
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The token refresh as [BearerAuthenticator] runs it, blocking its network thread: the refresh
 * token's PATCH (SignOutUseCase) stores the new tokens, or blanks both when it fails, and the
 * access token stored then is the answer.
 */
class TokenRefresher(
    private val authenticator: BearerAuthenticator,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String = SignOutUseCase(authenticator.refreshTokenRepo)()
}
