package techsupport2

import org.orbitmvi.orbit.syntax.simple.reduce
import ru.sollazo.feature_technical_support.tickets.domain.model.TopicModel
import app.context.ContextProvider

/**
 * Stores the chosen topic; submitting later reads its name.
 */
private suspend fun ContextProvider.selectTopicContinuation(topic: TopicModel) {
    reduce { state.copy(topic = topic) }
}
