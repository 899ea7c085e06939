package statements.actions

import app.context.ContextProvider
import ru.selvotec.feature_statements_impl.statementtemplates.domain.model.TemplateModel

/**
 * Looks up a template by id across all groups and navigates to it.
 */
class SelectTemplateAction(
    private val templateId: String
) {
    suspend operator fun ContextProvider.invoke() = contextScope {
        val state = requireState<StatementTemplatesState>()
        // Searches every group; if the same id appears twice, the first match wins.
        val template: TemplateModel = state.templatesByGroups.values
            .flatten()
            .firstOrNull { tmpl ->
                tmpl.id == templateId
            } ?: throw IllegalStateException("Selected template can not be null")

        // Navigation needs both a template and a selected agent; either being absent throws.
        dispatchNavigatedToTemplate(template, requireNotNull(state.selectedAgent))
    }
}
