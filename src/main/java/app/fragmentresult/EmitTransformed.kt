/*
 * Starts the flow's producer in the given scope, then forwards every element it receives from that
 * channel to the collector until the channel closes.
 */
package app.fragmentresult

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun <T> emitTransformed(
  scope: CoroutineScope,
  collector: FlowCollector<T>,
  transform: ChannelFlow<T>,
) {
  val channel = transform.produceImpl(scope)
  collector.emitAll(channel)
}
