package push

import android.os.Bundle

/** Reads a push message from notification extras: title and body, with every string extra as data. */
fun Bundle.toMessage(): PushMessage {
    val data = keySet().mapNotNull { key -> getString(key)?.let { key to it } }.toMap()
    return PushMessage(getString("title"), data, getString("body"))
}
