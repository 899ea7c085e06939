package app.flow3

import kotlin.coroutines.Continuation

/*
 * The owners of this package's continuation frames, with the suspend members the frames resume, as the frames
 * call them; no file of the first commit holds their bodies or builds one.
 */

/** Resumed by CollectContinuation: a value is handed on to a collector. */
interface SyncStepSpec {
    fun sync(value: Any?, continuation: Continuation<Any?>): Any?
}

/** Resumed by CollectAllContinuation. */
interface SyncAllStepSpec {
    fun syncAll(value: Any?, continuation: Continuation<Any?>): Any?
}

/** Resumed by FlowContinuation and StateContinuation; each holds the store and a Mutex across its suspension. */
interface BalanceStore {
    fun loadFlow(continuation: Continuation<Any?>): Any?
    fun loadState(continuation: Continuation<Any?>): Any?
}
