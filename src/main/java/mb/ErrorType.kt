package mb

import fi.EventChannel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

/** The app's shared helpers under this name; only the members the sources call. */
object ErrorType {
    /**
     * Channel(capacity, onBufferOverflow) with Kotlin's default-argument mask: bit 1 leaves the
     * capacity at RENDEZVOUS, bit 2 the overflow at SUSPEND.
     */
    @JvmStatic
    fun createChannel(capacity: Int, onBufferOverflow: BufferOverflow?, mask: Int): EventChannel<Any?> =
        EventChannel(
            if (mask and 1 != 0) Channel.RENDEZVOUS else capacity,
            if (mask and 2 != 0 || onBufferOverflow == null) BufferOverflow.SUSPEND else onBufferOverflow,
        )
}
