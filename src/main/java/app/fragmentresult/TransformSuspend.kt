package app.fragmentresult

import kotlinx.coroutines.channels.ProducerScope

/**
 * Sends this flow's elements into the given producer scope by delegating to collectTo.
 */
suspend fun <T> ChannelFlow<T>.transformSuspend(scope : ProducerScope<T>)  {
  this.collectTo(scope)
}
