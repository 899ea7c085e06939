package analytics

import push.PushMessage

/** Reports that the user opened the app from a push notification. */
interface ProfileApi {
    fun trackPushOpened(message: PushMessage)
}
