/*
 * Runs this confirmation step's load for the request with the fixed second argument 1 and returns
 * its result.
 */
package app.loader

import loading.LoadRequest
import loading.LoadResult

suspend fun ConfirmationStep.plainLoad(request: LoadRequest): LoadResult {
    return load(request, 1)
}
