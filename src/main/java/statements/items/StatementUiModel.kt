package statements.items

import app.ui.diff.DiffItem
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementModel
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementStatusModel
import java.time.ZonedDateTime

/** A statement's row in the statement lists: its name, creation time and status; a tap opens it by [id]. */
data class StatementUiModel(
    @JvmField val id: String,
    @JvmField val creationDateTime: ZonedDateTime,
    @JvmField val name: String,
    @JvmField val status: StatementStatusModel,
) : DiffItem {
    override fun areItemsTheSame(diffItem: DiffItem) = diffItem is StatementUiModel && diffItem.id == id

    override fun areContentsTheSame(diffItem: DiffItem) = diffItem == this
}

/** A loaded statement as its list row shows it. */
fun StatementModel.toStatementUiModel() = StatementUiModel(id, creationDateTime, name, status)
