package ru.tinkoff.acquiring.sdk.redesign.mirpay.nav

import kotlinx.coroutines.channels.Channel

/**
 * Stand-in (card-acquiring SDK, not served): the Mir Pay screen's navigation; its events go
 * through a channel that the screen collects.
 */
class MirPayNavigation {
    @JvmField
    val channel = Channel<Event>(Channel.BUFFERED)

    /** A navigation event of the Mir Pay screen. */
    interface Event
}
