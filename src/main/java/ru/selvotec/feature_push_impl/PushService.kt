/*
 * Handles Firebase Cloud Messaging callbacks. It builds its dependencies by hand from the
 * Hilt-generated app component, passes each incoming message to a fixed set of notification
 * handlers after logging it and reporting it to analytics, and sends refreshed tokens to
 * PushTokenRepository on a coroutine scope. onCreate must run first, because inject() fills the
 * lateinit fields that onMessageReceived and onNewToken read. The scope lives from onCreate until
 * onDestroy cancels it, and cancelling it also stops any token upload still running.
 */
package ru.selvotec.feature_push_impl

import analytics.PushAnalytics
import android.content.Context
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.internal.GeneratedComponentManagerHolder
import app.di.AppComponent
import app.di.AppScopeImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import timber.log.Timber
import dagger.hilt.android.internal.managers.ServiceComponentManager as ComponentManager
import app.cards.PhotoApproveRequestKey as NotificationMapper
import push.notifications2.PushNotificationHandler as ChannelNotificationHandler
import push.notifications2.IdentificationNotificationHandler as GeneralNotificationHandler
import messaging.PushMessageHandler as NotificationHandler
import push.PushMessage
import services.ServiceInjector as PushServiceInjector
import pushtoken.PushTokenRepository
import ru.selvotec.features.push.NotificationChannels

internal class PushService : FirebaseMessagingService(), GeneratedComponentManagerHolder {

    /**
     * Volatile so that the unlocked first check in generatedComponent sees a manager that another
     * thread has fully published.
     */
    @Volatile
    private var componentManager: ComponentManager? = null
    private val componentManagerLock = Any()
    /**
     * Makes inject() build the dependencies only once, even if it is called again.
     */
    private var injected = false
    private lateinit var scope: CoroutineScope
    private lateinit var pushTokenRepository: PushTokenRepository
    /**
     * JvmSuppressWildcards keeps the JVM type as Set<NotificationHandler> rather than a wildcard
     * type.
     */
    private lateinit var notificationHandlers: Set<@JvmSuppressWildcards NotificationHandler>
    private lateinit var pushAnalytics: PushAnalytics

    /**
     * Double-checked locking: the outer check skips the lock once the manager exists, and the
     * inner check stops two threads from each creating one.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = ComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun componentManager(): ComponentManager {
        // Called for its side effect of creating the manager, so the non-null assertion below
        // cannot fail.
        generatedComponent()
        return componentManager!!
    }

    fun inject() {
        if (!injected) {
            injected = true
            // Both casts must hold for the component this service gets; if they don't, the cast
            // throws ClassCastException and the service fails to start.
            val appComponent = (generatedComponent() as PushServiceInjector as AppScopeImpl).appComponent
            pushTokenRepository = AppComponent.providePushTokenRepository(appComponent)
            val appContextModule = appComponent.appContext
            val documentsContext = appContextModule.context
            // Throws NullPointerException if the module supplied a null context.
            dagger.internal.Preconditions.checkNotNullFromProvides(documentsContext)
            val documentsDescription = appComponent.notificationDescription()
            val documentsSettings = appComponent.notificationSettings()
            // Each channel handler pairs a notification channel with a string key and gets its own
            // settings and description from the component.
            val documentsHandler = ChannelNotificationHandler(
                documentsContext,
                NotificationChannels.DOCUMENTS_CHANNEL,
                documentsSettings,
                "documents",
                documentsDescription
            )
            val context = appContextModule.context
            dagger.internal.Preconditions.checkNotNullFromProvides(context)
            val suspiciousDeviceDescription = appComponent.notificationDescription()
            val suspiciousDeviceSettings = appComponent.notificationSettings()
            val suspiciousDeviceHandler = ChannelNotificationHandler(
                context,
                NotificationChannels.SUSPICIOUS_DEVICE_CHANNEL,
                suspiciousDeviceSettings,
                "suspicious_device",
                suspiciousDeviceDescription
            )
            val newsDescription = appComponent.notificationDescription()
            val newsSettings = appComponent.notificationSettings()
            val newsHandler = ChannelNotificationHandler(
                context,
                NotificationChannels.NEWS_CHANNEL,
                newsSettings,
                "news",
                newsDescription
            )
            val defaultDescription = appComponent.notificationDescription()
            val defaultSettings = appComponent.notificationSettings()
            // setOf keeps insertion order, so handlers receive each message in this order; any
            // handler equal to an earlier one would be dropped.
            notificationHandlers =
                setOf(
                    documentsHandler,
                    suspiciousDeviceHandler,
                    newsHandler,
                    ChannelNotificationHandler(
                        context,
                        NotificationChannels.DOCUMENTS_CHANNEL,
                        defaultSettings,
                        "",
                        defaultDescription
                    ),
                    GeneralNotificationHandler(
                        appComponent.contextProvider.get() as Context,
                        NotificationMapper(),
                        appComponent.notificationSettings(),
                        appComponent.notificationDescription()
                    )
                )
            // The provider's value is cast, so a binding of another type throws ClassCastException
            // here.
            pushAnalytics = appComponent.pushAnalyticsProvider.get() as PushAnalytics
        }
        // The framework's onCreate runs here, after dependencies are in place, instead of in the
        // overriding onCreate.
        super.onCreate()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.Forest.d("From: ${remoteMessage.from}")
        // Analytics receives only the string form of the data map, not the notification title or
        // body.
        pushAnalytics.pushReceived(remoteMessage.data.toString())
        if (remoteMessage.data.isNotEmpty()) {
            Timber.Forest.d("Message data payload: ${remoteMessage.data}")
        }
        remoteMessage.notification?.let {
            Timber.Forest.d("Message Notification Body: ${it.body}")
        }
        // Each handler gets a new PushMessage built from the same title, data and body; for
        // data-only messages the title and body are null.
        for (notificationHandler in notificationHandlers) {
            notificationHandler.onMessageReceived(
                PushMessage(
                    remoteMessage.notification?.title,
                    remoteMessage.data,
                    remoteMessage.notification?.body
                )
            )
        }
    }

    override fun onNewToken(token: String) {
        // Timber applies this tag only to the next log call.
        Timber.Forest.tag("PushService")
        Timber.Forest.i("NEW FCM TOKEN received")
        // SupervisorJob means a failed upload does not cancel the scope, so later token refreshes
        // can still launch.
        scope.launch {
            pushTokenRepository.sendToken(token)
        }
    }

    override fun onCreate() {
        // inject() also calls super.onCreate()
        inject()
        // Main dispatcher: token uploads start on the main thread, and sendToken must switch
        // threads itself for blocking work.
        scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    }

    override fun onDestroy() {
        // Cancels any pending token uploads before the service is torn down.
        scope.cancel()
        super.onDestroy()
    }
}
