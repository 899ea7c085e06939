/*
 * Runs this confirmation step's load with second argument 0 and rethrows the carried error when
 * the result is a LoadError; any other result is discarded.
 */
package app.loader

import loading.LoadError
import loading.LoadRequest

suspend fun ConfirmationStep.unwrapResult(request: LoadRequest) {
    val validation = load(request, 0)

    if (validation is LoadError) throw validation.error
}
