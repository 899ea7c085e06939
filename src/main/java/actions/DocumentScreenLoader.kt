/*
 * Takes one state snapshot, then starts the info, load and save actions concurrently in the
 * caller's scope. It returns their results in that order once all of them finish.
 */
package actions

import app.context.ContextProvider
import actions.ActDetailsState as AppState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class DocumentScreenLoader(private val stateHolder: ContextProvider, private val viewModel: DocumentViewModel) {
    // Runs the three document jobs in parallel and waits for all of them
    suspend operator fun invoke(scope: CoroutineScope): List<Any?> {
        // The snapshot is read once, so all three actions see the document as it was before
        // DocumentLoadAction replaces it.
        val appState = stateHolder.resolve() as AppState
        val document = appState.document
        val documentId = appState.arguments.documentId
        return listOf(
            scope.async { DocumentInfoAction(documentId, stateHolder, document, viewModel).invoke() },
            scope.async { DocumentLoadAction(documentId, stateHolder, document, viewModel).invoke() },
            scope.async { DocumentSaveAction(document, viewModel, stateHolder).invoke() }
        ).awaitAll()
    }
}
