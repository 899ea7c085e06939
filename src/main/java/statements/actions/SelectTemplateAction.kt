/*
 * Finds the template with the given id among all grouped templates in the current state and posts
 * a navigation side effect carrying it and the selected agent.
 */
package statements.actions

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import ru.selvotec.feature_statements_impl.statementtemplates.domain.model.TemplateModel

class SelectTemplateAction(
    private val templateId: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(scope: ContextProvider) {
        val state = scope.resolve<Any>() as StatementTemplatesState
        // Groups are flattened in map order, so on duplicate ids the first match wins; no match
        // throws.
        @Suppress("UNCHECKED_CAST")
        val template: TemplateModel = (state.templatesByGroups.values as Collection<List<TemplateModel>>)
            .flatten()
            .firstOrNull { tmpl ->
                tmpl.id == templateId
            } ?: throw IllegalStateException("Selected template can not be null")

        // Throws if no agent is selected.
        scope.postSideEffect(NavigatedToCreateStatement(template, requireNotNull(state.selectedAgent)))
    }
}
