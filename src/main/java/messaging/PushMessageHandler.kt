package messaging

import push.PushMessage

/** Shows what a received push message stands for; the push service hands every message to each handler. */
interface PushMessageHandler {
    fun onMessageReceived(message: PushMessage)
}
