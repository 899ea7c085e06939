package ticketdetails

import app.result.DataResult
import timber.log.Timber

/**
 * Logs a request's result the way the base view model's unwrap does and hands it on unchanged,
 * for the ticket chat's requests that tell success from failure themselves.
 */
internal fun <T> DataResult<T>.unwrap(): DataResult<T> {
    Timber.tag("BaseOrbitViewModel").d("unwrap: result $this")
    return this
}
