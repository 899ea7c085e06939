package ru.tinkoff.acquiring.sdk.redesign.tpay.nav

import kotlinx.coroutines.channels.Channel

/**
 * Stand-in (card-acquiring SDK, not served): the T-Pay screen's navigation; its events go
 * through a channel that the screen collects.
 */
class TpayNavigation {
    @JvmField
    val channel = Channel<Event>(Channel.BUFFERED)

    /** A navigation event of the T-Pay screen. */
    interface Event
}
