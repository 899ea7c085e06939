package techsupport2

import com.bumptech.glide.M0
import ru.sollazo.feature_technical_support.tickets.domain.model.TopicModel
import app.context.ContextProvider

/**
 * Stores the chosen topic; submitting later reads its name.
 */
private suspend fun ContextProvider.selectTopicContinuation(topic: TopicModel) {
    M0 { state.copy(topic = topic) }
}
