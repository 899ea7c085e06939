package app.data.auth

import storage.prefs.StringPrefWrapper
import wallet.auth.api.AuthApi

/**
 * What the sign-in use cases read from the repository: the auth API and the token storage.
 */
interface SessionHolder {
    val authApi: AuthApi
    val authPrefs: StringPrefWrapper
}
