/*
 * Turns the acquiring SDK's callback-based state request into a suspending call. It builds a
 * TaxClickAction from the amount and resumes the coroutine through ContinuationCallback instances.
 */
package app.startup3

import app.actions.TaxClickAction
import app.callbacks.ContinuationCallback
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun SdkInitSuspendLambda(initializer: AppInitializer, amount: Long): Any? = suspendCancellableCoroutine<Any?> { cont ->
    val acquiring = checkNotNull(initializer.acquiring) { "TinkoffAcquiring must be initialized" }
    acquiring.sdk
        .getState(
            TaxClickAction(amount, 2)
        )
        .execute(ContinuationCallback(cont, 1), ContinuationCallback(cont, 2))
}
