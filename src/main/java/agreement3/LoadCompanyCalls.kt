package agreement3

import app.result.DataResult
import feature.terms.agreement.CompanyTermsDependencies
import timber.log.Timber

/** A request of the terms data source, its failure caught as the other requests' (safeCall). */
internal suspend fun <T> CompanyTermsDependencies.execute(block: suspend () -> T): DataResult<T> = safeCall(block)

/** The result as LoadCompanyAction reads it, logged under the caller's name for it. */
internal fun <T> DataResult<T>.unwrap(methodName: String): DataResult<T> =
    also { Timber.tag("BaseOrbitViewModel").d("$methodName: $it") }
