/*
 * Hands the request straight to the statement state source's fetch and returns its result
 * unchanged.
 */
package app.loader

import loading.LoadRequest
import statesource.StatementStateSource

suspend fun StatementStateSource.callService(request: LoadRequest) =
    fetch(request)
