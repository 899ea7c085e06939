/*
 * Finds the selected topic among the TopicModel entries of the resolved TicketTopicsState and
 * posts NavigatedBackToTicketCreation with it.
 */
package techsupport

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import ru.sollazo.feature_technical_support.tickets.domain.model.TopicModel
import techsupport.NavigatedBackToTicketCreation
import topics.TopicItem
import kotlin.coroutines.Continuation

class SelectTopicAction(
    private val selectedTopic: TopicItem,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(context: ContextProvider) {
        // The match is by id. If no topic matches, error() throws IllegalStateException, so the
        // intent fails rather than returning quietly.
        val topic = context.resolve<TicketTopicsState>().topics.filterIsInstance<TopicModel>().firstOrNull { it.id == selectedTopic.id }
            ?: error("topic with id ${selectedTopic.id} must exist")
        context.postSideEffect(NavigatedBackToTicketCreation(
            topic
        ))
    }
}
