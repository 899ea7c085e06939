package auth.pin

import org.orbitmvi.orbit.syntax.simple.reduce
import app.context.ContextProvider
import functions.PinCheckTask

class PinCodeEnteredLambda(
    private val pin: String,
    private val presenter: PinCreateViewModel,
) {

    suspend operator fun invoke(value: ContextProvider) {
        // Every keystroke is forwarded before the length check, including partial entries.
        value.reduce(PinCheckTask(pin))

        // Only a complete four-digit entry is handled further; shorter input was already forwarded
        // above and stops here.
        if (pin.length != 4) {
            return
        }

        // The first complete entry is stored and must be repeated; a matching repeat submits, a mismatch resets.
        if (presenter.pinCode.isEmpty()) {
            // An empty stored code means this is the first complete entry, so it is logged and
            // kept.
            presenter.authAnalytics.logPinCreationCodeEnteredEvent()
            presenter.pinCode = pin
            value.reduce(RepeatTitleReducer.INSTANCE)
        } else if (presenter.pinCode == pin) {
            presenter.submitPin(value, pin)
        } else {
            presenter.resetPinState(value)
        }
    }
}
