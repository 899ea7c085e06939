package lorrirex

import kotlinx.coroutines.flow.MutableStateFlow

/** A value held in a state flow (one of app.dispatch2.SignKeyRepository's modes holds two). */
class StateValue(initial: Any?) {
    val flow = MutableStateFlow(initial)
}
