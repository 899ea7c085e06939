package agreement.signing

import syntax.AgreementSigningContext

/**
 * Sets the enabled flag in state to the value given at construction and dispatches it.
 */
internal class ToggleLoadingFlow(
    private val viewModel: AgreementSigningViewModel,
    private val enabled: Boolean
) : suspend (AgreementSigningContext) -> Unit {

    override suspend fun invoke(context: AgreementSigningContext) {
        context.updateState {
            state.copy(enabled = enabled)
        }
        viewModel.dispatch(context)
    }
}
