package app.statements.create

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import app.context.ContextProvider
import dates.DateFormatter
import ru.selvotec.core.data.DateConversion
import ru.selvotec.feature_statements_impl.statementtemplates.domain.model.PlaceholderType
import sync.StatementRefresher

internal class StatementSubmitter(
    private val viewModel: StatementTemplateViewModel,
) {
    suspend operator fun invoke(provider: SimpleSyntax<CreateStatementState, *>): Unit =
        with(provider.state) {
            // Guards against a second submit while a create request is still in flight.
            if (isStatementCreating) return
            // Checked again here because the template may have changed since it was loaded.
            if (template.placeholders.any { it.type == PlaceholderType.UNKNOWN }) {
                provider.emit(UnknownPlaceholderEvent)
                return
            }
            val workplace = selectedWorkplace ?: error("selectedWorkplace can not be null")
            val placeholderKeysWithStringValues = mutableMapOf<String, String>()
            for (placeholderKey in template.placeholders) {
                // Every placeholder must have a value; a missing one throws instead of sending a
                // partial map.
                val stateValue = values[placeholderKey.code] ?: error("Value for given placeholder $placeholderKey can not be null")
                placeholderKeysWithStringValues[placeholderKey.code] = when (placeholderKey.type) {
                    // Both range ends are formatted as display dates, e.g. "с 01.02.2024 по
                    // 05.02.2024".
                    PlaceholderType.PERIOD -> with(stateValue.asDouble()) {
                        val fromText = DateFormatter.format(DateFormatter.toLocalDate(from), DateConversion.DISPLAY_DATE)
                        val toText = DateFormatter.format(DateFormatter.toLocalDate(to), DateConversion.DISPLAY_DATE)
                        "с ${fromText} по ${toText}"
                    }
                    // Dates are stored as a Long and sent as display-formatted text.
                    PlaceholderType.DATE -> DateFormatter.format(
                        DateFormatter.toLocalDate(stateValue.asSingle<Long>().value),
                        DateConversion.DISPLAY_DATE
                    )
                    else -> stateValue.asSingle<String>().value
                }
            }

            // Set only after all values convert, so a throw above leaves the flag false.
            provider.reduce { state.copy(isStatementCreating = true) }

            // Null means the comment is disabled; an enabled comment with no value is sent as an
            // empty string.
            val authorCommentItemId = if (provider.state.template.isAuthorCommentEnabled) {
                provider.state.values["AUTHOR_COMMENT_ITEM_ID"]?.asSingle<String?>()?.value.orEmpty()
            } else null
            val result = viewModel.statementCreator
                .createStatement(
                    workplace.organization.id,
                    workplace.division.id,
                    authorCommentItemId,
                    viewModel.template.id,
                    placeholderKeysWithStringValues
                )
            viewModel.unwrap(result) { statement ->
                StatementRefresher.refresh(statement)
                provider.emit(NavigatedToStatementDetails(statement))
            }

            // Cleared whether creation succeeded or failed, so the button unlocks again.
            provider.reduce { state.copy(isStatementCreating = false) }
        }
}
