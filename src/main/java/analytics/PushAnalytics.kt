package analytics

import com.yandex.metrica.YandexMetrica
import push.PushMessage

/** Reports the opening of the app from a push notification to the metrics SDK, with the push's data. */
class PushAnalytics : ProfileApi {

    override fun trackPushOpened(message: PushMessage) {
        val attributes = LinkedHashMap<String, Any?>()
        message.data?.forEach { (key, value) -> attributes[key.toString()] = value }
        attributes["title"] = message.title
        YandexMetrica.reportEvent("push_opened", attributes)
    }

    /** A push arrived (PushService.onMessageReceived), with its data as text. */
    fun pushReceived(data: String) {
        YandexMetrica.reportEvent("push_received", mapOf<String, Any>("data" to data))
    }
}
