/*
 * Writes the given string into agreementId, then dispatches the view model with the context.
 */
package agreement.signing

import app.context.ContextProvider

suspend fun PendingValueSetter(viewModel: AgreementSigningViewModel, value: String, context: ContextProvider) {
   viewModel.agreementId = value
   viewModel.dispatch(context)
}
