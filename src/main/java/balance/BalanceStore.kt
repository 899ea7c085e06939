package balance

import flow.util.CollectFailure

/** Raises a collected failure; it never returns normally. */
interface BalanceStore {
    fun throwFailure(failure: CollectFailure): Any?
}
