package techsupport2

import org.orbitmvi.orbit.syntax.simple.reduce
import ru.sollazo.feature_technical_support.tickets.domain.model.TopicModel
import app.context.ContextProvider
import app.download.ScreenMapperFunction
import kotlin.coroutines.Continuation

/**
 * Stores the chosen topic; submitting later reads its name.
 */
class SelectTopicContinuation(
    private val topic: TopicModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    // The merged reducer's case 1 is this copy of the state with the topic.
    override suspend fun invoke(context: ContextProvider) = context.reduce(ScreenMapperFunction(1, topic))
}
