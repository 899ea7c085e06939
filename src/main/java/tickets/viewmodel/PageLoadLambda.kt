/*
 * Turns page, an item count, into a number of 30-item pages rounded up (31 gives 2). It reduces
 * state with that number and the attachment count, and ignores negative input.
 */
package tickets.viewmodel

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.reduce

class PageLoadLambda(val page: Int) {
    suspend operator fun invoke(receiver: ContextProvider) {
        if(page < 0) return
        val state = receiver.resolve<AttachmentState>()
        val pageOfActual = kotlin.math.ceil(page.toFloat() / 30).toLong()
        receiver.reduce(PageSpec(pageOfActual, state.attachments?.size ?: 0))
    }
}
