/*
 * Resolves a document type string to its DocumentGroup entry and posts a navigation side effect
 * for that group.
 */
package app.sync2

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import ru.selvotec.core.domain.entity.DocumentGroup

class FindDocumentGroupAction(
    private val type: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(context: ContextProvider) {
        // first throws NoSuchElementException when no group matches type.
        val documentGroup = DocumentGroup.values().first { GroupPropertyRef.INSTANCE.get(it) == type }
        context.postSideEffect(NavigatedToDocuments(documentGroup))
    }
}
