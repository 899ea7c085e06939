/*
 * Posts navigation to the biometric prompt with a subtitle string resource whose argument is the
 * app's definition name.
 */
package app.pininput

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import ru.selvotec.core_utils.StringResource
import taxi.caspiy.R

class BiometricSubtitleEffect(private val viewModel: PinInputViewModel) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(context: ContextProvider) {
        // The single-element list supplies the resource's format arguments.
        val appName = listOf(viewModel.appInfo.definitionName)
        context.postSideEffect(
            NavigatedToBiometric(
                StringResource.IntResource(R.string.pin_input_biometric_subtitle, appName)
            )
        )
    }
}
