/*
 * Wraps the stored token in FcmTokenReq and registers it through the holder's delegate cast to
 * PushApi; any other delegate type throws ClassCastException.
 */
package push.notifications

import notifications.PushApi
import ru.selvotec.feature_push_impl.data.model.req.FcmTokenReq
import app.ui.misc.CircuitBreakerStateFactory

class RegisterFcmTokenBlock(
    private val holder: CircuitBreakerStateFactory,
    private val token: String,
) {

    suspend operator fun invoke(): Any? {
        val pushApi: PushApi = holder.delegate as PushApi
        return pushApi.registerToken(FcmTokenReq(token))
    }
}
