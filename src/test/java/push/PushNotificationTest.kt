/*
 * Drives the notification handlers directly with PushMessage values and reads the shadowed
 * NotificationManager to see which messages become notifications. A handler built for the news
 * section posts only messages whose click_action link belongs to that section and that carry a
 * title. It puts each message's link into its own notification's content intent. The
 * identification handler posts only rejected-request messages, building the title, the big text
 * and the status link from the message's data rather than from its title or body.
 */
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
import app.cards.PhotoApproveRequestKey
import push.notifications2.IdentificationNotificationHandler
import push.notifications2.PushNotificationHandler
import ru.selvotec.features.push.NotificationChannels

/** Push: a message is shown by the handler of its link's section, as PushService builds the news handler. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PushNotificationTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun showsOnlyTheMessagesOfItsSection() {
        // Two separate ChannelRegistry instances are passed; "news" names the section whose links
        // this handler accepts.
        val news = PushNotificationHandler(context, NotificationChannels.NEWS_CHANNEL, ChannelRegistry(context), "news", ChannelRegistry(context))
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))

        // A documents link belongs to another section, so nothing is posted.
        news.onMessageReceived(PushMessage("Documents", mapOf("click_action" to "jump://documents"), "Sign the act"))
        // The same news link but with no title or body: this is not posted either, which is why
        // single() below finds exactly one notification.
        news.onMessageReceived(PushMessage(null, mapOf("click_action" to "jump://news?id=7"), null))
        news.onMessageReceived(PushMessage("New rates", mapOf("click_action" to "jump://news?id=7"), "From Monday"))

        // single() fails if either of the first two messages was also posted.
        val shown = notifications.allNotifications.single()
        assertEquals("New rates", shown.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("news_channel", shown.channelId)
        // The link travels as the "link" extra of the content PendingIntent's saved intent.
        assertEquals("jump://news?id=7", shadowOf(shown.contentIntent).savedIntent.getStringExtra("link"))
        // Three messages were handled, but only one channel was created.
        assertEquals("news_channel", notifications.notificationChannels.single().let { (it as android.app.NotificationChannel).id })
    }

    /** Two messages of the section with different links: each notification opens its own link. */
    @Test
    fun eachNotificationOpensItsOwnLink() {
        val news = PushNotificationHandler(context, NotificationChannels.NEWS_CHANNEL, ChannelRegistry(context), "news", ChannelRegistry(context))
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))

        news.onMessageReceived(PushMessage("New rates", mapOf("click_action" to "jump://news?id=7"), "From Monday"))
        news.onMessageReceived(PushMessage("Holidays", mapOf("click_action" to "jump://news?id=8"), "Office hours"))

        // associate keys by title, so the map holds both links only if two notifications were
        // posted, each with its own intent.
        val links = notifications.allNotifications.associate {
            it.extras.getString(NotificationCompat.EXTRA_TITLE) to shadowOf(it.contentIntent).savedIntent.getStringExtra("link")
        }
        assertEquals(mapOf("New rates" to "jump://news?id=7", "Holidays" to "jump://news?id=8"), links)
    }

    /** A rejected identification request is shown with its reason and opens the request's status; other messages are not its own. */
    @Test
    fun showsARejectedIdentificationWithItsReason() {
        val identification = IdentificationNotificationHandler(context, PhotoApproveRequestKey(), ChannelRegistry(context), ChannelRegistry(context))
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))

        // A news message is not this handler's, so it posts nothing.
        identification.onMessageReceived(PushMessage("Rates", mapOf("click_action" to "jump://news?id=7"), "From Monday"))
        // The rejection has no title or body of its own; the request id and the reason come only
        // from the data map.
        identification.onMessageReceived(PushMessage(null, mapOf("click_action" to "IDENTIFICATION_REQUEST_REJECTED", "identificationRequestId" to "5", "rejectReason" to "The selfie is blurred"), null))

        val shown = notifications.allNotifications.single()
        // The title comes from the app's string resource, not from the message.
        assertEquals(context.getString(taxi.caspiy.R.string.identification_request_rejected), shown.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("The selfie is blurred", shown.extras.getCharSequence(NotificationCompat.EXTRA_BIG_TEXT).toString())
        // Request id 5 from the data becomes the request_id query of an identification_status
        // link.
        assertEquals("jump://identification_status?request_id=5", shadowOf(shown.contentIntent).savedIntent.getStringExtra("link"))
    }
}
