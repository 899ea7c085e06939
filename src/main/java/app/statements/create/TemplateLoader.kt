/*
 * Loads the view model's template by id inside workplacesFlow and stores it in the
 * create-statement state. It first sets isLoading to resetOnLoad, clears it after the load, and
 * posts UnknownPlaceholderEvent when the stored template has any placeholder of unknown type.
 */
package app.statements.create

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import app.context.ContextProvider
import app.sync3.LoadByIdCoroutine
import ru.selvotec.feature_statements_impl.statementtemplates.domain.model.TemplateModel
import ru.selvotec.feature_statements_impl.statementtemplates.domain.model.PlaceholderType

internal class TemplateLoader(
    private val viewModel: StatementTemplateViewModel,
    private val resetOnLoad: Boolean,
    completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (ContextProvider) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(context: ContextProvider) = invoke(context as SimpleSyntax<CreateStatementState, CreateStatementEffectBase>)

    suspend operator fun invoke(provider: SimpleSyntax<CreateStatementState, CreateStatementEffectBase>) {
        // With resetOnLoad false, as StatementInitializer passes, this clears isLoading instead of
        // setting it.
        provider.reduce { state.copy(isLoading = resetOnLoad) }
        val result = viewModel.workplacesFlow { LoadByIdCoroutine(viewModel.workplacesFlow, viewModel.template.id).loadById() as TemplateModel }
        with(viewModel) { result.unwrap { template ->
            provider.reduce { state.copy(template = template) }
        } }
        // The check below reads provider.state after these reduces, so it sees the template just
        // stored.
        provider.reduce { state.copy(isLoading = false) }
        // A template with an unsupported placeholder can't be filled in
        provider.state.template.placeholders.any { it.type == PlaceholderType.UNKNOWN }.let {
            if (it) {
                provider.postSideEffect(UnknownPlaceholderEvent)
            }
        }
    }
}
