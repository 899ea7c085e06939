package auth.presentation

import app.context.SimpleContext

/** The auth screen's loading flag around the phone request; the rest of the state is kept. */
internal object RequestStateReducer {
    val beforeRequest: (SimpleContext<*>) -> Any? = { AuthState.copy(it.state as AuthState, null, null, null, false, true, 31) }
    val afterRequest: (SimpleContext<*>) -> Any? = { AuthState.copy(it.state as AuthState, null, null, null, false, false, 31) }
}
