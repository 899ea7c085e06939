/*
 * Loads the identity once through the CompanyInfoLoader and logs it. It then passes that same
 * value to each AnalyticsTracker in the injected set.
 */
package app.flow

import app.analytics3.AnalyticsTracker
import companies.CompanyInfoLoader
import timber.log.Timber

class IdentityReporter(
    private val identityProvider: CompanyInfoLoader,
    private val functions: Set<AnalyticsTracker>,
) {
    suspend fun reportIdentity() {
        val identity = identityProvider.load()
        Timber.d("reportIdentity: $identity")
        functions.forEach {
            it.setIdentity(identity)
        }
    }
}
