/*
 * Applies the terms switch: one reducer sets both areTermsAccepted and isSignEnabled to the switch
 * value, and the context is then dispatched so the view model picks up the new state.
 */
package agreement.signing

import app.context.ContextProvider as AgreementSigningContext
import kotlin.coroutines.Continuation
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ToggleLoadingFlow(
    private val viewModel: AgreementSigningViewModel,
    private val enabled: Boolean
) : suspend (AgreementSigningContext) -> Unit {

    /** As the terms switch's listener (CheckedChangeDispatcher 2) starts it. */
    constructor(viewModel: AgreementSigningViewModel, enabled: Boolean, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel, enabled)

    override suspend fun invoke(context: AgreementSigningContext) {
        // The state is cast to AgreementSigningState, and signing is enabled exactly while the
        // terms are accepted.
        context.reduce {
            (it.state as AgreementSigningState).copy(areTermsAccepted = enabled, isSignEnabled = enabled)
        }
        viewModel.dispatch(context)
    }
}
