/*
 * Suspends until the collector accepts the single value, passing it through unchanged.
 */
package app.fragmentresult

import kotlinx.coroutines.flow.FlowCollector

suspend fun <E> emitSuspend(collector: FlowCollector<E>, value: E)  {
  collector.emit(value)
}
