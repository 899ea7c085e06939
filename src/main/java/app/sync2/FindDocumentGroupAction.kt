package app.sync2

import app.context.ContextProvider
import ru.selvotec.core.domain.entity.DocumentGroup

class FindDocumentGroupAction(private val type: String) {
    suspend fun ContextProvider.invoke() {
        // first throws NoSuchElementException when no DocumentGroup matches type, so navigation is
        // never sent for an unknown value.
        val documentGroup = DocumentGroup.values().first { GroupPropertyRef(it) == type }
        send(NavigatedToDocuments(documentGroup))
    }
}
