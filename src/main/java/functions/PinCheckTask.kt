package functions

import app.context.SimpleContext
import auth.pin.PinCreateState
import auth.pin.copy

/** Shows the digits typed so far; a full PIN leaves nothing to remove. */
class PinCheckTask(private val pin: String) : (SimpleContext<*>) -> Any? {
    override fun invoke(context: SimpleContext<*>): Any? {
        val state = context.getState() as PinCreateState
        return state.copy(pin = pin, canRemove = pin.isNotEmpty())
    }
}
