package pending

import pendingstates.PendingStatesHolder

/**
 * The statements whose signature was sent and is still being processed, by id, under the name the
 * approvals' pending check reads them by: the one map of [PendingStatesHolder].
 */
object PendingStatements {
    val pendingStatements get() = PendingStatesHolder.states
}
