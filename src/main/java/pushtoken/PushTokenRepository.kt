package pushtoken

import app.ui.misc.CircuitBreakerStateFactory
import push.notifications.RegisterFcmTokenBlock

/**
 * Hands a new FCM token (PushService.onNewToken) to the app server, through the push API that
 * [holder] carries (AppComponent.providePushTokenRepository).
 */
class PushTokenRepository(private val holder: CircuitBreakerStateFactory) {
    suspend fun sendToken(token: String) {
        RegisterFcmTokenBlock(holder, token)()
    }
}
