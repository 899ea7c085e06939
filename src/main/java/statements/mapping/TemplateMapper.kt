package statements.mapping

import ru.selvotec.feature_statements_impl.statementtemplates.data.model.TemplateRes
import ru.selvotec.feature_statements_impl.statementtemplates.domain.model.PlaceholderModel
import ru.selvotec.feature_statements_impl.statementtemplates.domain.model.PlaceholderType
import ru.selvotec.feature_statements_impl.statementtemplates.domain.model.TemplateModel

/**
 * A statement template from TemplatesApi as the app's TemplateModel (the templates repository is
 * MaskParts built with a TemplatesApi and this mapper); missing texts become empty strings and an
 * unknown placeholder type UNKNOWN.
 */
class TemplateMapper {
    fun map(from: TemplateRes): TemplateModel = TemplateModel(
        id = from.id,
        name = from.name.orEmpty(),
        description = from.description.orEmpty(),
        agentId = from.agent.id,
        groupId = from.group.id,
        isAuthorCommentEnabled = from.enableAuthorComment,
        placeholders = from.placeholders.orEmpty().map {
            PlaceholderModel(
                code = it.code.orEmpty(),
                type = PlaceholderType.values().firstOrNull { type -> type.value == it.type } ?: PlaceholderType.UNKNOWN,
                description = it.description.orEmpty(),
                title = it.title.orEmpty(),
            )
        },
    )
}
