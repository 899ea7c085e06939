package flow.util

/**
 * What PhotoApproveRequestKey.dispatchAll hands its adapter: the dispatchers to go through and the
 * list that the adapter fills with one action each, which dispatchAll then runs in order.
 */
class CollectAction(
    val dispatchers: List<*>,
    val actions: MutableList<suspend () -> Unit>,
    val owner: Any?
)
