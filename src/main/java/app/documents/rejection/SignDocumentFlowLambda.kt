/*
 * Reruns the reject-reason check by passing a ValidationReducer built over this view model into
 * the state update.
 */
package app.documents.rejection

import app.context.ContextProvider

class SignDocumentFlowLambda(private val viewModel: DocumentRejectionViewModel) {

    suspend operator fun invoke(contextProvider: ContextProvider) {
        contextProvider.updateState(ValidationReducer(viewModel))
    }
}
