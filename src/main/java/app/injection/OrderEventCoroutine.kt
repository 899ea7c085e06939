package app.injection

import app.context.ContextProvider
import app.retry.PayslipsAction
import com.bumptech.glide.M0

/**
 * Differs from the action and status variants only in the number passed.
 */
suspend fun OrderEventCoroutine(provider: ContextProvider, id: String) {
    provider.M0(PayslipsAction(id, 6))
}
