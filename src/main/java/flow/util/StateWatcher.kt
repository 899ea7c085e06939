package flow.util

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile

/**
 * Requests a read when no data is present yet, then forwards the mapped state
 * changes to [collector].
 *
 * @param collector the collector to emit the values to
 * */
internal suspend fun PinInputViewModel.watchState(collector: FlowCollector<Any?>) {
    val current = state.value
    // The message carries this exact state, so only this failure is retried.
    if (current !is Reading) {
        events.call(StateMessage(current))
    }
    // Skips the stale state until the requested read replaces it.
    state.dropWhile {
        current !is Reading && current !is FinalState && it === current
    }.mapState().collect(collector)
}
