/*
 * Calls the refresh-token API's logout and stores the returned token pair; either way it returns
 * the storage's current value.
 */
package app.data.auth

class SignOutUseCase(private val session: RefreshTokenRepository) {

    suspend operator fun invoke(): String {
        val credentials = try {
            session.refreshTokenApi.logout()
        } catch (e: Exception) {
            // Any Exception from logout lands here and blanks both tokens instead.
            session.tokenStorage.storage.run {
                token = ""
                refreshToken = ""
            }
            return session.tokenStorage.value
        }

        session.tokenStorage.storage.run {
            token = credentials.accessToken
            refreshToken = credentials.refreshToken
        }
        return session.tokenStorage.value
    }
}
