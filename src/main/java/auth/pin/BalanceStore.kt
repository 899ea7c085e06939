package auth.pin

/**
 * The PIN screen's side effect that FirstFlowLambda and SecondFlowLambda post, under the name they
 * call it by; no file says which of the screen's effects it is, and no handler reads it.
 */
object BalanceStore
