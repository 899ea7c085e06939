/*
 * Turns the filled-in template into a create-statement request. It stops while a creation is in
 * flight or when any placeholder has an unknown type, converts every placeholder value to text,
 * then sets isStatementCreating, calls statementCreator and, on success, registers the statement
 * and posts navigation to its details before clearing the flag.
 */
package app.statements.create

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import app.context.ContextProvider
import checks.Checks as DateParser
import intrinsics.Intrinsics as DateFormatter
import ru.selvotec.core.data.DateConversion
import ru.selvotec.feature_statements_impl.statementtemplates.domain.model.PlaceholderType
import statement.cache.StatementCache as StatementRefresher

internal class StatementSubmitter(
    private val viewModel: StatementTemplateViewModel,
    completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (ContextProvider) -> Unit {
    /**
     * The untyped entry point only casts the provider; all work happens in the typed overload.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(context: ContextProvider) = invoke(context as SimpleSyntax<CreateStatementState, CreateStatementEffectBase>)

    suspend operator fun invoke(provider: SimpleSyntax<CreateStatementState, CreateStatementEffectBase>): Unit =
        with(provider.state) {
            // Guards against a second submit while the first is still running.
            if (isStatementCreating) return
            if (template.placeholders.any { it.type == PlaceholderType.UNKNOWN }) {
                provider.postSideEffect(UnknownPlaceholderEvent)
                return
            }
            // A missing workplace or placeholder value throws rather than sending a partial
            // request.
            val workplace = selectedWorkplace ?: error("selectedWorkplace can not be null")
            val placeholderKeysWithStringValues = mutableMapOf<String, String>()
            for (placeholderKey in template.placeholders) {
                val stateValue = values[placeholderKey.code] as EitherValue? ?: error("Value for given placeholder $placeholderKey can not be null")
                // Keys the map by placeholder code: a date range becomes one text holding both
                // formatted dates, a single date one formatted date, and any other type its stored
                // string.
                placeholderKeysWithStringValues[placeholderKey.code] = when (placeholderKey.type) {
                    PlaceholderType.DATE_RANGE -> with(stateValue.asDouble()) {
                        val fromText = DateFormatter.formatDate(DateParser.toLocalDate(first as Long), DateConversion.DISPLAY_DATE)
                        val toText = DateFormatter.formatDate(DateParser.toLocalDate(second as Long), DateConversion.DISPLAY_DATE)
                        "с ${fromText} по ${toText}"
                    }
                    PlaceholderType.DATE -> DateFormatter.formatDate(
                        DateParser.toLocalDate(stateValue.asSingle().value as Long),
                        DateConversion.DISPLAY_DATE
                    )
                    else -> stateValue.asSingle().value as String
                }
            }

            // Set only after every value converts, so a throwing conversion leaves the flag clear.
            provider.reduce { state.copy(isStatementCreating = true) }

            // Read only when the template enables author comments; a missing value becomes an
            // empty string, a disabled comment null.
            val authorCommentItemId = if (provider.state.template.isAuthorCommentEnabled) {
                (provider.state.values["AUTHOR_COMMENT_ITEM_ID"] as EitherValue?)?.asSingle()?.value?.toString().orEmpty()
            } else null
            val result = viewModel.statementCreator
                .createStatement(
                    workplace.position.id,
                    workplace.department.id,
                    authorCommentItemId,
                    viewModel.template.id,
                    placeholderKeysWithStringValues
                )
            with(viewModel) { result.unwrap { statement ->
                StatementRefresher.register(statement)
                provider.postSideEffect(NavigatedToStatementDetails(statement))
            } }

            provider.reduce { state.copy(isStatementCreating = false) }
        }
}
