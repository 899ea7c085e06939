package flow.util

/** Fills a CollectAction's action list from its dispatchers. */
fun interface DocumentViewModel {
    fun update(action: CollectAction)
}
