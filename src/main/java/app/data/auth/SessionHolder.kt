package app.data.auth

import storage.prefs.StringPrefWrapper
import wallet.auth.api.AuthApi

/**
 * What the sign-in use cases read from the repository: the auth API, the token storage and the
 * company.
 */
interface SessionHolder {
    val authApi: AuthApi
    val authPrefs: StringPrefWrapper

    /** The company that the app signs up to (auto-registration by the company's link). */
    val companyId: Long
}
