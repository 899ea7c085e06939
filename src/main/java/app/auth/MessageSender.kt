package app.auth

import app.context.ContextProvider
import app.retry.PayslipsAction
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Применяет к состоянию редьюсер с переданным сообщением.
 */
internal class MessageSender(private val message: String) {
    suspend operator fun ContextProvider.invoke() {
        // The message is passed on as given, with no check for empty text.
        reduce(PayslipsAction(message, 3))
    }
}
