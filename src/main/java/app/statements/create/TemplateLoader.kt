package app.statements.create

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import app.context.ContextProvider
import ru.selvotec.feature_statements_impl.statementtemplates.domain.model.PlaceholderType

internal class TemplateLoader(
    private val viewModel: StatementTemplateViewModel,
    private val resetOnLoad: Boolean,
) {
    suspend operator fun invoke(provider: SimpleSyntax<CreateStatementState, *>) {
        // The spinner shows only when resetOnLoad is set; the flag is cleared again after loading.
        provider.reduce { state.copy(isLoading = resetOnLoad) }
        val result = viewModel.workplacesFlow.loadById(viewModel.template.id)
        viewModel.unwrap(result) { template ->
            provider.reduce { state.copy(template = template) }
        }
        // Runs even when unwrap yields no template, so loading never stays stuck on.
        provider.reduce { state.copy(isLoading = false) }
        // A template with an unsupported placeholder can't be filled in
        provider.state.template.placeholders.any { it.type == PlaceholderType.UNKNOWN }.let {
            if (it) {
                provider.emit(UnknownPlaceholderEvent)
            }
        }
    }
}
