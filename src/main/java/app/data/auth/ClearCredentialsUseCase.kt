/*
 * Logs out through the auth API, then blanks both stored access and refresh tokens.
 */
package app.data.auth

class ClearCredentialsUseCase(private val session: SessionHolder) {

    suspend operator fun invoke() {
        session.authApi.logout()
        session.authPrefs.storage.run {
            token = ""
            refreshToken = ""
        }
    }
}
