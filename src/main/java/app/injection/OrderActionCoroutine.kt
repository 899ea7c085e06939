package app.injection

import app.context.ContextProvider
import app.retry.PayslipsAction
import com.bumptech.glide.M0

/**
 * Differs from the status and event variants only in the number passed.
 */
suspend fun OrderActionCoroutine(provider: ContextProvider, id: String) {
    provider.M0(PayslipsAction(id, 4))
}
