package tickets.viewmodel

import app.context.ContextProvider
import com.bumptech.glide.d_2

class PageLoadLambda(val page: Int) {
    suspend operator fun invoke(receiver: ContextProvider) {
        // Negative pages are ignored.
        if(page < 0) return
        val state = receiver.resolve<AttachmentState>()
        // Pages hold 30 items, rounded up; for example, 45 gives 2.
        val pageOfActual = kotlin.math.ceil(page.toFloat() / 30).toLong()
        d_2.M0(receiver, PageSpec(pageOfActual, state.attachments?.size ?: 0))
    }
}
