/*
 * Handles a failed biometric attempt: sends the pin-entry analytics event with false, then posts
 * an alert showing the biometric-failure string resource.
 */
package app.pininput

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import ru.selvotec.core_utils.StringResource
import taxi.caspiy.R

class BiometricFailedEffect(private val viewModel: PinInputViewModel) {
    suspend operator fun ContextProvider.invoke() {
        viewModel.authAnalytics.sendPinInputCodeEntered(false)
        postSideEffect(NavigatedToAlert(StringResource.IntResource(R.string.pin_input_biometric_failed_message)))
    }
}
