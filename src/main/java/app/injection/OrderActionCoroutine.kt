/*
 * Reduces the provider's state with a PayslipsAction built from the given id and the value 4.
 */
package app.injection

import app.context.ContextProvider
import app.retry.PayslipsAction
import org.orbitmvi.orbit.syntax.simple.reduce

suspend fun OrderActionCoroutine(provider: ContextProvider, id: String) {
    provider.reduce(PayslipsAction(id, 4))
}
