package push

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import channels.ChannelRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import push.notifications2.PushNotificationHandler
import ru.selvotec.features.push.NotificationChannels

/** Push: a message is shown by the handler of its link's section, as PushService builds the news handler. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // WalletApp does not compile yet
class PushNotificationTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun showsOnlyTheMessagesOfItsSection() {
        val news = PushNotificationHandler(context, NotificationChannels.NEWS_CHANNEL, ChannelRegistry(context), "news", ChannelRegistry(context))
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))

        news.onMessageReceived(PushMessage("Documents", mapOf("click_action" to "jump://documents"), "Sign the act"))
        news.onMessageReceived(PushMessage(null, mapOf("click_action" to "jump://news?id=7"), null))
        news.onMessageReceived(PushMessage("New rates", mapOf("click_action" to "jump://news?id=7"), "From Monday"))

        val shown = notifications.allNotifications.single()
        assertEquals("New rates", shown.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("news_channel", shown.channelId)
        assertEquals("jump://news?id=7", shadowOf(shown.contentIntent).savedIntent.getStringExtra("link"))
        assertEquals("news_channel", notifications.notificationChannels.single().let { (it as android.app.NotificationChannel).id })
    }
}
