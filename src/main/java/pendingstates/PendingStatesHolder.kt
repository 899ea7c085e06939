package pendingstates

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The statements whose signature was sent and is still being processed, by id: the signable list
 * drops them when it is shown again (statements.presentation.state.PendingStatesCheckLambda).
 */
object PendingStatesHolder {
    val states = MutableStateFlow<Map<String, Any?>>(LinkedHashMap())
}
