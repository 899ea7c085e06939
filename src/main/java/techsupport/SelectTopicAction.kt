package techsupport

import app.context.ContextProvider
import techsupport.NavigatedBackToTicketCreation
import topics.TopicItem

class SelectTopicAction(
    private val selectedTopic: TopicItem
) {
    suspend fun run(context: ContextProvider) {
        // The chosen topic must be present in the current state; a missing id throws instead of
        // navigating silently.
        val topic = context.state.topics.firstOrNull { it.id == selectedTopic.id }
            ?: error("topic with id ${selectedTopic.id} must exist")
        context.resolve(NavigatedBackToTicketCreation(
            topic = topic
        ))
    }
}
