/*
 * Sends the given push token through the service's interactor, wrapped in its execute call.
 */
package app.push

import ru.selvotec.feature_push_impl.PushService

/** Отправляет push-токен через pushInteractor (suspend). */
suspend fun PushService.sendPushTokenSuspend(pushToken: String) {
    val interactor = pushInteractor
    interactor.execute { interactor.sendPushToken(pushToken) }
}
