package analytics.docs

import app.flow.FunctionsHolder
import app.payment.ui.ChannelViewModel
import app.settings.SessionHolder
import store.state

/**
 * The identification intro screen: it holds no state of its own; its start button logs the
 * analytics event and opens the citizenship step (LogDocsStartCoroutine).
 */
class IdentificationIntroViewModel(
    val analytics: FunctionsHolder,
) : ChannelViewModel(), SessionHolder {

    private val introState = state(Unit)

    override fun getSession() = introState
}
