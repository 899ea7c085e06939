package app.download

import ru.selvotec.core.data.entity.Data
import ru.sollazo.feature_technical_support.tickets.data.model.TechSupportInfoResp
import ru.sollazo.feature_technical_support.tickets.domain.model.TechSupportInfoModel
import ru.sollazo.feature_technical_support.tickets.domain.model.TopicModel

/**
 * The main backend's support settings as the ticket screens use them: the brand the tickets are
 * filed for (sent as the company), the keys, and the topics with trimmed names and welcome texts.
 */
class TechSupportInfoMapper : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): TechSupportInfoModel {
        val response = (input as Data<TechSupportInfoResp>).data
        val topics = response.topics.orEmpty().map { topic ->
            TopicModel(topic.id, topic.name.orEmpty().trim(), topic.welcomeText.orEmpty().trim())
        }
        return TechSupportInfoModel(response.brandName.orEmpty(), response.apiKey.orEmpty(), response.channelApiKey.orEmpty(), topics)
    }
}
