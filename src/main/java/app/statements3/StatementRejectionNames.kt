package app.statements3

import app.context.SimpleContext
import app.error.ApiError
import app.error.ServerError
import app.payment.ui.ChannelViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import models.ApiErrorModel

/** The statement rejection screen's view model, under the name its blocks give it. */
typealias StatementsViewModel = rejectionviewmodel.StatementRejectionViewModel

/** The rejected statement, as the screen's effect (SideEffectAdapter case 6). */
typealias StatementLoadedEffect = ShowStatementAction

/** The rejection's request running, then over (StatementResultCoroutine). */
object StatementsLoadingReducer {
    val loadingStarted = { c: SimpleContext<*> -> StatementsState.`copy$default`(c.state as StatementsState, null, true, false, null, 13) }
    val loadingFinished = { c: SimpleContext<*> -> StatementsState.`copy$default`(c.state as StatementsState, null, false, false, null, 13) }
}

/** A reason typed: it may be sent once it holds more than blanks (StatementLoadingCoroutine). */
class AttachmentState(private val reason: String) : (SimpleContext<*>) -> Any? {
    override fun invoke(c: SimpleContext<*>): Any? = StatementsState.`copy$default`(c.state as StatementsState, null, false, reason.isNotBlank(), null, 11)
}

/** A server error's notice on the rejection screen's channel: [code] 2 and 28 the timeout's, 3 and 29 the network's, others the unknown error. */
class StatementsViewModelCallback(private val viewModel: ChannelViewModel, private val code: Int) {
    operator fun invoke() = when (code) {
        2, 28 -> viewModel.onTimeout()
        3, 29 -> viewModel.onNetworkUnavailable()
        else -> viewModel.onUnknownError()
    }
}

/** The server's error body and its parts, under the names StatementResultCoroutine gives them. */
val ApiError.details: ApiErrorModel get() = error
val ApiErrorModel.fieldErrors get() = fields
val ApiErrorModel.message: String? get() = detail
val ServerError.errorType get() = type

/** Puts [count] into the counter. */
fun MutableStateFlow<Int?>.update(count: Int) { value = count }
