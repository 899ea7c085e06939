/*
 * Runs the app's real messaging service class, loaded by name and created by Robolectric, against
 * a local AppServer that knows one signed-in token. Received RemoteMessages become notifications
 * whose channel follows from their link. onNewToken sends the new token to the server, where
 * MainHandler records it under the user's phone. The server starts once for the class and closes
 * after it. The auth token stored in AuthPrefs must match the one registered in up, or the upload
 * is not filed under 79000000001.
 */
package push

import android.app.NotificationManager
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import appserver.AndroidKeyStoreStandIn
import appserver.AppServer
import appserver.CoreHandler
import appserver.AuthHandler
import appserver.MainHandler
import appserver.MoneyHandler
import appserver.idleUntil
import auth.prefs.AuthPrefs
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Push, through the messaging service as the manifest declares it (the app's DI graph injects its
 * handlers): a message is shown on its section's channel, and a new token reaches the server.
 */
@RunWith(RobolectricTestRunner::class)
class PushServiceTest {
    companion object {
        private val main = MainHandler(MoneyHandler())
        private val server = AppServer().register(CoreHandler()).register(AuthHandler()).register(main)

        @BeforeClass @JvmStatic
        fun up() {
            AndroidKeyStoreStandIn.install()
            server.start()
            // Maps the auth token that the test stores in AuthPrefs to this phone, so the uploaded
            // push token is filed under it.
            server.tokens["token-1"] = "79000000001"
        }

        @AfterClass @JvmStatic
        fun down() = server.close()
    }

    /**
     * Builds a RemoteMessage from raw FCM keys; gcm.n.e set to 1 marks a notification payload, and
     * click_action is left out when link is null.
     */
    private fun message(title: String, body: String, link: String?) = RemoteMessage(Bundle().apply {
        putString("gcm.n.e", "1")
        putString("gcm.n.title", title)
        putString("gcm.n.body", body)
        link?.let { putString("click_action", it) }
    })

    @Test
    fun aMessageIsShownOnItsChannelAndANewTokenReachesTheServer() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        AuthPrefs(app).setToken("token-1")
        // asSubclass fails at once if the loaded class is not a FirebaseMessagingService.
        val type = Class.forName("ru.selvotec.feature_push_impl.PushService").asSubclass(FirebaseMessagingService::class.java)
        val service = Robolectric.buildService(type).create().get()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

        service.onMessageReceived(message("New rates", "From Monday", "jump://news?id=7"))
        service.onMessageReceived(message("Hello", "A message without a link", null))

        val shown = notifications.allNotifications.associate { it.extras.getString(NotificationCompat.EXTRA_TITLE) to it.channelId }
        // The message without a link lands on the documents channel, not the news one.
        assertEquals(mapOf("New rates" to "news_channel", "Hello" to "documents_channel"), shown)

        service.onNewToken("fcm-1")
        // The upload does not finish inside onNewToken, so the test waits until MainHandler has
        // recorded a token; pushTokens is read only under main's lock.
        idleUntil { synchronized(main) { main.pushTokens["79000000001"] } != null }
        assertEquals("fcm-1", synchronized(main) { main.pushTokens["79000000001"] })
    }
}
