package statements.network

import ru.selvotec.feature_statements_impl.statements.data.model.StatementAttachmentRes
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementAttachmentModel

/** A file attached to a statement, as the statements API returns it, in the domain's terms. */
internal class StatementAttachmentNetMapper {
    fun map(res: StatementAttachmentRes) = StatementAttachmentModel(
        abilities = res.abilities?.let { StatementAttachmentModel.AbilitiesModel(canDelete = it.canDelete ?: false) },
        fileSize = res.fileSize,
        id = res.id,
        name = res.name.orEmpty(),
    )
}
