/* What the More screen's view model reads in its intents, whose receiver is the untyped ContextProvider. */
package app.main

import app.context.ContextProvider
import app.payment.ui.ResultViewModel
import app.result.DataResult
import app.contractor.sync.RequisiteViewModel
import app.contractor.sync.ScheduleRefreshJob

/** The More screen's state at the time of reading. */
internal val ContextProvider.state: MoreState
    get() = resolve<MoreState>()

/** Hands a success's value to [onSuccess]; a failure is shown the way the base view model shows it. */
internal suspend fun <T> ResultViewModel.unwrap(result: DataResult<T>, onSuccess: suspend (T) -> Unit) =
    result.unwrap(onSuccess = onSuccess)


/** The legal forms' dictionary, loaded again when [forceRefresh] (the More screen's refresh). */
internal suspend fun RequisiteViewModel.load(forceRefresh: Boolean) = safeCall { ScheduleRefreshJob(this, forceRefresh).run() }
