/*
 * Routes a state event: a StateMessage starts readState from EmptyState, or from a ReadFailure
 * only when it is the same failure the message carries, and throws in FinalState; other events go
 * to applyUpdate.
 */
package flow.util

internal suspend fun PinInputViewModel.handleEvent(event: StateEvent) {
    when (event) {
        is StateMessage -> when (val value = state.value) {
            is Reading -> Unit
            is ReadFailure -> {
                // Only retry the read that failed for the requesting subscriber
                if (value === event.state) {
                    // Identity comparison, so a message carrying a different ReadFailure instance
                    // than the current one starts no read.
                    readState()
                }
            }
            EmptyState.INSTANCE -> readState()
            is FinalState -> throw IllegalStateException("Can't read in final state.")
        }

        is processSpanBasedAction -> applyUpdate(event)
    }
}
