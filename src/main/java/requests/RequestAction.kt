package requests

import okhttp3.Interceptor

/**
 * The rest of the chain for the intercepted request: [invoke] sends it on and returns the
 * response. [kind] is the decompiler's case number and [call] the chain's call; neither changes
 * what is sent.
 */
class RequestAction(
    private val chain: Interceptor.Chain,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") call: Any?,
) : () -> Any? {
    override fun invoke(): Any? = chain.proceed(chain.request())
}
