/* What the More screen's view model reads in its intents, whose receiver is the untyped ContextProvider. */
package app.main

import app.context.ContextProvider
import app.payment.ui.ResultViewModel
import app.result.DataResult

/** The More screen's state at the time of reading. */
internal val ContextProvider.state: MoreState
    get() = resolve<MoreState>()

/** Hands a success's value to [onSuccess]; a failure is shown the way the base view model shows it. */
internal suspend fun <T> ResultViewModel.unwrap(result: DataResult<T>, onSuccess: suspend (T) -> Unit) =
    result.unwrap(onSuccess = onSuccess)

