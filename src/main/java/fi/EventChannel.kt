package fi

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

/** A channel of one-off events, made by mb.ErrorType.createChannel. */
class EventChannel<E>(capacity: Int, onBufferOverflow: BufferOverflow) :
    Channel<E> by Channel(capacity, onBufferOverflow)
