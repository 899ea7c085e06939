package app.auth

import app.context.ContextProvider
import app.payment.ui.ChannelViewModel
import app.resources.CoroutineLaunchers
import app.settings.SessionHolder
import app.sharing.DelegatingFlow
import kotlinx.coroutines.Job
import org.orbitmvi.orbit.syntax.simple.intent
import profile.session.NotificationRepository

/**
 * The e-mail editing screen's model: it loads the profile's e-mail when the screen opens, keeps the
 * typed e-mail and saves it to the profile.
 */
class AuthViewModel(val repository: NotificationRepository) : ChannelViewModel(), SessionHolder {
    private val state: DelegatingFlow = CoroutineLaunchers.createContainer(this, EmailEditingState("", "", false)) {
        val context = this
        with(ResultDispatcher(this@AuthViewModel)) { context.invoke() }
    }

    override fun getSession(): DelegatingFlow = state

    fun onEmailChanged(email: String): Job = intent(true) {
        val context = this
        with(MessageSender(email)) { context.invoke() }
    }

    fun onSaveClicked(): Job = intent(true, AuthSaveCoroutine(this, null))
}

/** The save of the typed e-mail, as the save button starts it. */
class AuthSaveCoroutine(
    private val viewModel: AuthViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(context: ContextProvider) {
        with(ResultRouter(viewModel)) { context.invoke() }
    }
}
